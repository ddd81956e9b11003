package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout native_g_dialog_cvb, as the data binding compiler shapes it.
 */
public abstract class NativeGDialogCvbBinding extends ViewDataBinding {
  protected NativeGDialogCvbBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static NativeGDialogCvbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.native_g_dialog_cvb, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static NativeGDialogCvbBinding bind(View view) {
    return (NativeGDialogCvbBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.native_g_dialog_cvb);
  }
}
