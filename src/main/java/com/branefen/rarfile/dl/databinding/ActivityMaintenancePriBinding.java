/*
 * Declares the views of the maintenance screen that its implementation fills in: a contact button,
 * a description text and the binding of the included native ad layout.
 */
package com.branefen.rarfile.dl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_maintenance_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityMaintenancePriBinding extends ViewDataBinding {
  public final Button btnContactpri;
  public final TextView descriptionpri;
  public final NativeAdCommonPriBinding nadViewpri;

  /**
   * All three views are stored once here; the subclass passes them from its mapped bindings array.
   */
  protected ActivityMaintenancePriBinding(Object component, View root, int localFieldCount,
      Button btnContactpri, TextView descriptionpri, NativeAdCommonPriBinding nadViewpri) {
    super(component, root, localFieldCount);
    this.btnContactpri = btnContactpri;
    this.descriptionpri = descriptionpri;
    this.nadViewpri = nadViewpri;
  }
}
