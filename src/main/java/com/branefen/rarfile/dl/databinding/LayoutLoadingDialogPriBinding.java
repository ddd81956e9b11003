package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_loading_dialog_pri, as the data binding compiler shapes it.
 */
public abstract class LayoutLoadingDialogPriBinding extends ViewDataBinding {
  protected LayoutLoadingDialogPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
