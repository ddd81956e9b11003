package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_single_start_pri, as the data binding compiler shapes it.
 */
public abstract class NativeSingleStartPriBinding extends ViewDataBinding {
  protected NativeSingleStartPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
