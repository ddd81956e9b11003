package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_g_dialog_cvb, as the data binding compiler shapes it.
 */
public abstract class NativeGDialogCvbBinding extends ViewDataBinding {
  protected NativeGDialogCvbBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
