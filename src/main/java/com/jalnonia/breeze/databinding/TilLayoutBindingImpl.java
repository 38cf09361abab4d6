/*
 * Pushes the hint string of til_layout onto its TextInputLayout. setTilHint and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock, and calls til.setHint when either bit is set. hasPendingBindings reports whether any bit
 * is still waiting.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

public class TilLayoutBindingImpl extends TilLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tiet, 2);
  }

  public TilLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three views: slot 2, the edit text, comes through sViewsWithIds, and slots 0 and 1 are
    // the views without an id entry there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TilLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.cl.setTag(null);
    this.til.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Mask 0x3 in executeBindings includes it, so the hint is
      // rewritten even if it never changed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.tilHint == variableId) {
      setTilHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTilHint(@Nullable String TilHint) {
    this.mTilHint = TilHint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tilHint);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0 passed to the
    // superclass, so no field change causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tilHint = mTilHint;

    // With only setTilHint called the flags are 0x1, and 0x1 & 0x3 is 1, so the hint is applied.
    // With no flags set nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.til.setHint(tilHint);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tilHint
      flag 1 (0x2L): null
    flag mapping end*/
}
