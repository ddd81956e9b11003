package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout native_ad_common_pri, as the data binding compiler shapes it.
 */
public abstract class NativeAdCommonPriBinding extends ViewDataBinding {
  public final FrameLayout containerpri;

  protected NativeAdCommonPriBinding(Object component, View root, int localFieldCount,
      FrameLayout containerpri) {
    super(component, root, localFieldCount);
    this.containerpri = containerpri;
  }

  public static NativeAdCommonPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.native_ad_common_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static NativeAdCommonPriBinding bind(View view) {
    return (NativeAdCommonPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.native_ad_common_pri);
  }
}
