package com.branefen.rarfile.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.branefen.rarfile.dl.R;

/**
 * Maps the views of layout_dialog_pri (the layout has no variables: nothing to bind).
 */
public class LayoutDialogPriBindingImpl extends LayoutDialogPriBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cancelButtonpri, 1);
    sViewsWithIds.put(R.id.contactUsButtonpri, 2);
    sViewsWithIds.put(R.id.messagepri, 3);
  }

  private boolean mDirtyFlags;

  public LayoutDialogPriBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutDialogPriBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3]);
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
