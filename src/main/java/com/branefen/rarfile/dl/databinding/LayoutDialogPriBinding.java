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
 * Binding of layout layout_dialog_pri, as the data binding compiler shapes it.
 */
public abstract class LayoutDialogPriBinding extends ViewDataBinding {
  public final Button cancelButtonpri;
  public final Button contactUsButtonpri;
  public final TextView messagepri;

  protected LayoutDialogPriBinding(Object component, View root, int localFieldCount,
      Button cancelButtonpri, Button contactUsButtonpri, TextView messagepri) {
    super(component, root, localFieldCount);
    this.cancelButtonpri = cancelButtonpri;
    this.contactUsButtonpri = contactUsButtonpri;
    this.messagepri = messagepri;
  }

  public static LayoutDialogPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_dialog_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogPriBinding bind(View view) {
    return (LayoutDialogPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_dialog_pri);
  }
}
