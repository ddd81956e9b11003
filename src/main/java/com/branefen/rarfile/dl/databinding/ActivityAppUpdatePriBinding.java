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
 * Binding of layout activity_app_update_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityAppUpdatePriBinding extends ViewDataBinding {
  public final Button btnUpdatepri;
  public final NativeAdCommonPriBinding nadViewpri;
  public final TextView updateDescriptionpri;

  protected ActivityAppUpdatePriBinding(Object component, View root, int localFieldCount,
      Button btnUpdatepri, NativeAdCommonPriBinding nadViewpri, TextView updateDescriptionpri) {
    super(component, root, localFieldCount);
    this.btnUpdatepri = btnUpdatepri;
    this.nadViewpri = nadViewpri;
    this.updateDescriptionpri = updateDescriptionpri;
  }

  public static ActivityAppUpdatePriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_app_update_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppUpdatePriBinding bind(View view) {
    return (ActivityAppUpdatePriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_app_update_pri);
  }
}
