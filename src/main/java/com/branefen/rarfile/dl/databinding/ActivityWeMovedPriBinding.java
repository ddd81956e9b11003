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
 * Binding of layout activity_we_moved_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityWeMovedPriBinding extends ViewDataBinding {
  public final Button btnCheckpri;
  public final TextView descriptionpri;
  public final NativeAdCommonPriBinding nadViewpri;

  protected ActivityWeMovedPriBinding(Object component, View root, int localFieldCount,
      Button btnCheckpri, TextView descriptionpri, NativeAdCommonPriBinding nadViewpri) {
    super(component, root, localFieldCount);
    this.btnCheckpri = btnCheckpri;
    this.descriptionpri = descriptionpri;
    this.nadViewpri = nadViewpri;
  }

  public static ActivityWeMovedPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_we_moved_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeMovedPriBinding bind(View view) {
    return (ActivityWeMovedPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_we_moved_pri);
  }
}
