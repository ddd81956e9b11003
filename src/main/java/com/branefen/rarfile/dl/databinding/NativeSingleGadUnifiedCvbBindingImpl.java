/*
 * Binds a layout that declares no variables and no views with ids; only the root is kept. Its
 * state is a single dirty flag, set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings.
 */
package com.branefen.rarfile.dl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Maps the views of native_single_gad_unified_cvb (the layout has no variables: nothing to bind).
 */
public class NativeSingleGadUnifiedCvbBindingImpl extends NativeSingleGadUnifiedCvbBinding {
  private boolean mDirtyFlags;

  public NativeSingleGadUnifiedCvbBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private NativeSingleGadUnifiedCvbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
    // Starts dirty so the first rebind pass runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirtyFlags = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirtyFlags;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirtyFlags = false;
  }
}
