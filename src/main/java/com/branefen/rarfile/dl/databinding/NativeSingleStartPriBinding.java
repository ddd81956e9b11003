package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout native_single_start_pri, as the data binding compiler shapes it.
 */
public abstract class NativeSingleStartPriBinding extends ViewDataBinding {
  protected NativeSingleStartPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static NativeSingleStartPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.native_single_start_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static NativeSingleStartPriBinding bind(View view) {
    return (NativeSingleStartPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.native_single_start_pri);
  }
}
