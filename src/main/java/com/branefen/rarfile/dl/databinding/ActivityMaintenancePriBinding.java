package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout activity_maintenance_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityMaintenancePriBinding extends ViewDataBinding {
  public final Button btnContactpri;
  public final TextView descriptionpri;
  public final NativeAdCommonPriBinding nadViewpri;

  protected ActivityMaintenancePriBinding(Object component, View root, int localFieldCount,
      Button btnContactpri, TextView descriptionpri, NativeAdCommonPriBinding nadViewpri) {
    super(component, root, localFieldCount);
    this.btnContactpri = btnContactpri;
    this.descriptionpri = descriptionpri;
    this.nadViewpri = nadViewpri;
  }

  public static ActivityMaintenancePriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_maintenance_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMaintenancePriBinding bind(View view) {
    return (ActivityMaintenancePriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_maintenance_pri);
  }
}
