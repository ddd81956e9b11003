package com.branefen.rarfile.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branefen.rarfile.dl.R;

/**
 * Binding of layout pks_banner_ad_common_pri, as the data binding compiler shapes it.
 */
public abstract class PksBannerAdCommonPriBinding extends ViewDataBinding {
  protected PksBannerAdCommonPriBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static PksBannerAdCommonPriBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.pks_banner_ad_common_pri, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static PksBannerAdCommonPriBinding bind(View view) {
    return (PksBannerAdCommonPriBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.pks_banner_ad_common_pri);
  }
}
