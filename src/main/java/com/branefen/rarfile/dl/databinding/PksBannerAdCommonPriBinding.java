package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pks_banner_ad_common_pri, as the data binding compiler shapes it.
 */
public abstract class PksBannerAdCommonPriBinding extends ViewDataBinding {
  protected PksBannerAdCommonPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
