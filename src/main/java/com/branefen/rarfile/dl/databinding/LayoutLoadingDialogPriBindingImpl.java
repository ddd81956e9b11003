package com.branefen.rarfile.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.branefen.rarfile.dl.R;

/**
 * Maps the views of layout_loading_dialog_pri (the layout has no variables: nothing to bind).
 */
public class LayoutLoadingDialogPriBindingImpl extends LayoutLoadingDialogPriBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvMessagepri, 1);
  }

  private boolean mDirtyFlags;

  public LayoutLoadingDialogPriBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutLoadingDialogPriBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (AppCompatTextView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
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
