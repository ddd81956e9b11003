package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout layout_loading_dialog_pri, as the data binding compiler shapes it.
 */
public abstract class LayoutLoadingDialogPriBinding extends ViewDataBinding {
  public final AppCompatTextView tvMessagepri;

  protected LayoutLoadingDialogPriBinding(Object component, View root, int localFieldCount,
      AppCompatTextView tvMessagepri) {
    super(component, root, localFieldCount);
    this.tvMessagepri = tvMessagepri;
  }

  public static LayoutLoadingDialogPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.layout_loading_dialog_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLoadingDialogPriBinding bind(View view) {
    return (LayoutLoadingDialogPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_loading_dialog_pri);
  }
}
