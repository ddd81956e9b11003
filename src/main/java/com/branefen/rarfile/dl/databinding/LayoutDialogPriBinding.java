package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_dialog_pri, as the data binding compiler shapes it.
 */
public abstract class LayoutDialogPriBinding extends ViewDataBinding {
  protected LayoutDialogPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
