package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout native_single_gad_unified_cvb, as the data binding compiler shapes it.
 */
public abstract class NativeSingleGadUnifiedCvbBinding extends ViewDataBinding {
  protected NativeSingleGadUnifiedCvbBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
