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
 * Binding of layout native_single_gad_unified_cvb, as the data binding compiler shapes it.
 */
public abstract class NativeSingleGadUnifiedCvbBinding extends ViewDataBinding {
  public final TextView adBodypri;
  public final Button adCallToActionpri;
  public final TextView adHeadlinepri;

  protected NativeSingleGadUnifiedCvbBinding(Object component, View root, int localFieldCount,
      TextView adBodypri, Button adCallToActionpri, TextView adHeadlinepri) {
    super(component, root, localFieldCount);
    this.adBodypri = adBodypri;
    this.adCallToActionpri = adCallToActionpri;
    this.adHeadlinepri = adHeadlinepri;
  }

  public static NativeSingleGadUnifiedCvbBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.native_single_gad_unified_cvb, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static NativeSingleGadUnifiedCvbBinding bind(View view) {
    return (NativeSingleGadUnifiedCvbBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.native_single_gad_unified_cvb);
  }
}
