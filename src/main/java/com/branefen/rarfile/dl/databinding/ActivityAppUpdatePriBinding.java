/*
 * Abstract binding for activity_app_update_pri. It holds the update button, the description text
 * and the included native ad binding, and ActivityAppUpdatePriBindingImpl fills these final fields
 * from the mapped views.
 */
package com.branefen.rarfile.dl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_app_update_pri, as the data binding compiler shapes it.
 */
public abstract class ActivityAppUpdatePriBinding extends ViewDataBinding {
  public final Button btnUpdatepri;
  /**
   * The binding of the included native_ad_common_pri layout, not a plain view.
   */
  public final NativeAdCommonPriBinding nadViewpri;
  public final TextView updateDescriptionpri;

  protected ActivityAppUpdatePriBinding(Object component, View root, int localFieldCount,
      Button btnUpdatepri, NativeAdCommonPriBinding nadViewpri, TextView updateDescriptionpri) {
    super(component, root, localFieldCount);
    this.btnUpdatepri = btnUpdatepri;
    this.nadViewpri = nadViewpri;
    this.updateDescriptionpri = updateDescriptionpri;
  }
}
