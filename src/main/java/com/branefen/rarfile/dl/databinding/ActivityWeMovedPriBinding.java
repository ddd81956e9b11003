/*
 * Declares the views of the moved-notice screen that its implementation fills in: a check button,
 * a description text and the binding of the included native ad layout.
 */
package com.branefen.rarfile.dl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_we_moved_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityWeMovedPriBinding extends ViewDataBinding {
  public final Button btnCheckpri;
  public final TextView descriptionpri;
  public final NativeAdCommonPriBinding nadViewpri;

  /**
   * The subclass passes these views from its mapped bindings array; they are set once here.
   */
  protected ActivityWeMovedPriBinding(Object component, View root, int localFieldCount,
      Button btnCheckpri, TextView descriptionpri, NativeAdCommonPriBinding nadViewpri) {
    super(component, root, localFieldCount);
    this.btnCheckpri = btnCheckpri;
    this.descriptionpri = descriptionpri;
    this.nadViewpri = nadViewpri;
  }
}
