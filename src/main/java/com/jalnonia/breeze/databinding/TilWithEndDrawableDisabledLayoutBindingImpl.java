/*
 * Keeps the TextInputLayout hint of til_with_end_drawable_disabled_layout in line with mTilHint.
 * setTilHint sets flag 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings
 * swaps the flags out under the lock and calls til.setHint if either flag is present. setVariable
 * maps the tilHint id onto setTilHint.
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

public class TilWithEndDrawableDisabledLayoutBindingImpl extends TilWithEndDrawableDisabledLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tiet, 2);
  }

  public TilWithEndDrawableDisabledLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TilWithEndDrawableDisabledLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    // The root and til have no entry in sViewsWithIds, so they have their tags cleared after
    // mapping.
    this.cl.setTag(null);
    this.til.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // A value that is not a String throws ClassCastException here.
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
    // ORing keeps any full-refresh bit already pending, so a hint set before the first pass still
    // gives the 0x3 result.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tilHint);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    // Mask 0x3 covers the hint bit and the full-refresh bit. After the constructor the flags are
    // 0x2, so the first pass sets the hint, which may still be null.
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
