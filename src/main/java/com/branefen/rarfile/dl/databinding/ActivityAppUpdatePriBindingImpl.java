/*
 * Resolves the views of activity_app_update_pri into the binding's fields and passes rebinds on to
 * the included native ad binding. The public constructor maps the view tree once with mapBindings.
 * The private one then casts the slots and registers the included binding, so invalidation and
 * pending-binding checks reach it too.
 */
package com.branefen.rarfile.dl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.branefen.rarfile.dl.R;

/**
 * Maps the views of activity_app_update_pri (the layout has no variables: nothing to bind).
 */
public class ActivityAppUpdatePriBindingImpl extends ActivityAppUpdatePriBinding {
  /**
   * Four slots. The include sits inside slot 0 (the root) and fills slot 1, while slots 2 and 3
   * come from sViewsWithIds.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    sIncludes.setIncludes(0, new String[] {"native_ad_common_pri"}, new int[] {1},
        new int[] {R.layout.native_ad_common_pri});
  }

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnUpdatepri, 2);
    sViewsWithIds.put(R.id.updateDescriptionpri, 3);
  }

  private boolean mDirtyFlags;

  public ActivityAppUpdatePriBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 has to match the slots used, since the private constructor casts slots 1 to 3 to
    // their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAppUpdatePriBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[2], (NativeAdCommonPriBinding) bindings[1], (TextView) bindings[3]);
    // Clears the tag the root carried from inflation, before setRootTag stores this binding on it.
    root.setTag(null);
    setContainedBinding(nadViewpri);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirtyFlags = true;
    nadViewpri.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirtyFlags || nadViewpri.hasPendingBindings();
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
    // With no variables there is nothing local to set; only the included binding's pending work is
    // run.
    mDirtyFlags = false;
    executeBindingsOn(nadViewpri);
  }
}
