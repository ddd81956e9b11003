/*
 * Resolves data binding layouts to their generated binding classes for this module's ten layouts.
 * A static SparseIntArray turns each R.layout id into a local constant from 1 to 10. getDataBinder
 * uses that constant to pick a case, checks that the root view's tag names the same layout, and
 * builds the matching *BindingImpl. The other lookups go the opposite way: getLayoutId maps a tag
 * string back to the R.layout id, and convertBrIdToString maps a BR id to its name.
 * collectDependencies adds the base adapters library's mapper alongside this one.
 */
package com.branefen.rarfile.dl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.databinding.ActivityAppUpdatePriBindingImpl;
import com.branefen.rarfile.dl.databinding.ActivityMaintenancePriBindingImpl;
import com.branefen.rarfile.dl.databinding.ActivityWeMovedPriBindingImpl;
import com.branefen.rarfile.dl.databinding.LayoutDialogPriBindingImpl;
import com.branefen.rarfile.dl.databinding.LayoutLoadingDialogPriBindingImpl;
import com.branefen.rarfile.dl.databinding.NativeAdCommonPriBindingImpl;
import com.branefen.rarfile.dl.databinding.NativeGDialogCvbBindingImpl;
import com.branefen.rarfile.dl.databinding.NativeSingleGadUnifiedCvbBindingImpl;
import com.branefen.rarfile.dl.databinding.NativeSingleStartPriBindingImpl;
import com.branefen.rarfile.dl.databinding.PksBannerAdCommonPriBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATEPRI = 1;

  private static final int LAYOUT_ACTIVITYMAINTENANCEPRI = 2;

  private static final int LAYOUT_ACTIVITYWEMOVEDPRI = 3;

  private static final int LAYOUT_LAYOUTDIALOGPRI = 4;

  private static final int LAYOUT_LAYOUTLOADINGDIALOGPRI = 5;

  private static final int LAYOUT_NATIVEADCOMMONPRI = 6;

  private static final int LAYOUT_NATIVEGDIALOGCVB = 7;

  private static final int LAYOUT_NATIVESINGLEGADUNIFIEDCVB = 8;

  private static final int LAYOUT_NATIVESINGLESTARTPRI = 9;

  private static final int LAYOUT_PKSBANNERADCOMMONPRI = 10;

  /**
   * Initial capacity 10 matches the ten layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // The static block fills the table when the class loads, so it is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update_pri, LAYOUT_ACTIVITYAPPUPDATEPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_pri, LAYOUT_ACTIVITYMAINTENANCEPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_moved_pri, LAYOUT_ACTIVITYWEMOVEDPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_pri, LAYOUT_LAYOUTDIALOGPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog_pri, LAYOUT_LAYOUTLOADINGDIALOGPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_common_pri, LAYOUT_NATIVEADCOMMONPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_g_dialog_cvb, LAYOUT_NATIVEGDIALOGCVB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_unified_cvb, LAYOUT_NATIVESINGLEGADUNIFIEDCVB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_start_pri, LAYOUT_NATIVESINGLESTARTPRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pks_banner_ad_common_pri, LAYOUT_PKSBANNERADCOMMONPRI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that was never registered, get returns 0, the branch below is skipped, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view says which layout variant was inflated, and the "_0" suffix in
      // the expected strings is part of that tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to a binding, so this fails instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUPDATEPRI: {
          // The tag must equal the string exactly, and a mismatch throws instead of falling
          // through, even though the layout id was recognized.
          if("layout/activity_app_update_pri_0".equals(tag)) {
            return new ActivityAppUpdatePriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEPRI: {
          if("layout/activity_maintenance_pri_0".equals(tag)) {
            return new ActivityMaintenancePriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEMOVEDPRI: {
          if("layout/activity_we_moved_pri_0".equals(tag)) {
            return new ActivityWeMovedPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_moved_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGPRI: {
          if("layout/layout_dialog_pri_0".equals(tag)) {
            return new LayoutDialogPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOGPRI: {
          if("layout/layout_loading_dialog_pri_0".equals(tag)) {
            return new LayoutLoadingDialogPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADCOMMONPRI: {
          if("layout/native_ad_common_pri_0".equals(tag)) {
            return new NativeAdCommonPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_common_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEGDIALOGCVB: {
          if("layout/native_g_dialog_cvb_0".equals(tag)) {
            return new NativeGDialogCvbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_g_dialog_cvb is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLEGADUNIFIEDCVB: {
          if("layout/native_single_gad_unified_cvb_0".equals(tag)) {
            return new NativeSingleGadUnifiedCvbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_gad_unified_cvb is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLESTARTPRI: {
          if("layout/native_single_start_pri_0".equals(tag)) {
            return new NativeSingleStartPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_start_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_PKSBANNERADCOMMONPRI: {
          if("layout/pks_banner_ad_common_pri_0".equals(tag)) {
            return new PksBannerAdCommonPriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pks_banner_ad_common_pri is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form, and a null or empty array gives null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a recognized layout passes the tag check and then always reaches
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_dialog_pri_0" yields R.layout.layout_dialog_pri, and any
    // unregistered string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names, and any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers returned here come from libraries this module depends on, and here that is only the
    // base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it is initialized on first use, so its table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids must stay equal to the BR constants _all = 0 and data = 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // These keys are the same tag strings that getDataBinder compares against, so the two tables
      // must change together when a layout is added.
      sKeys.put("layout/activity_app_update_pri_0", R.layout.activity_app_update_pri);
      sKeys.put("layout/activity_maintenance_pri_0", R.layout.activity_maintenance_pri);
      sKeys.put("layout/activity_we_moved_pri_0", R.layout.activity_we_moved_pri);
      sKeys.put("layout/layout_dialog_pri_0", R.layout.layout_dialog_pri);
      sKeys.put("layout/layout_loading_dialog_pri_0", R.layout.layout_loading_dialog_pri);
      sKeys.put("layout/native_ad_common_pri_0", R.layout.native_ad_common_pri);
      sKeys.put("layout/native_g_dialog_cvb_0", R.layout.native_g_dialog_cvb);
      sKeys.put("layout/native_single_gad_unified_cvb_0", R.layout.native_single_gad_unified_cvb);
      sKeys.put("layout/native_single_start_pri_0", R.layout.native_single_start_pri);
      sKeys.put("layout/pks_banner_ad_common_pri_0", R.layout.pks_banner_ad_common_pri);
    }
  }
}
