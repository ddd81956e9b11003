package com.branefen.rarfile.dl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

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
}
