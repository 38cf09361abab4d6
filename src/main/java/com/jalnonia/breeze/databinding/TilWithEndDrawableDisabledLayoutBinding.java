/*
 * Exposes the ConstraintLayout, TextInputLayout and TextInputEditText of
 * til_with_end_drawable_disabled_layout as final fields, and keeps a bindable hint in mTilHint.
 * The hint is read through getTilHint and written through the abstract setTilHint that a concrete
 * subclass provides. Each inflate and bind overload resolves to a ViewDataBinding call with this
 * layout id, using the default binding component where none is given.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnonia.breeze.R;

public abstract class TilWithEndDrawableDisabledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  /**
   * Stays null until setTilHint stores a value.
   */
  @Bindable
  protected String mTilHint;

  public TilWithEndDrawableDisabledLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TextInputEditText tiet, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tiet = tiet;
    this.til = til;
  }

  /**
   * Implementations keep the value in mTilHint, so getTilHint sees it at once, before til is
   * updated.
   */
  public abstract void setTilHint(@Nullable String tilHint);

  @Nullable
  public String getTilHint() {
    return mTilHint;
  }

  @NonNull
  public static TilWithEndDrawableDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TilWithEndDrawableDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilWithEndDrawableDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and binds it in one call, returning the result cast to this type.
    return ViewDataBinding.<TilWithEndDrawableDisabledLayoutBinding>inflateInternal(inflater, R.layout.til_with_end_drawable_disabled_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TilWithEndDrawableDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TilWithEndDrawableDisabledLayoutBinding>inflateInternal(inflater, R.layout.til_with_end_drawable_disabled_layout, null, false, component);
  }

  @NonNull
  public static TilWithEndDrawableDisabledLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilWithEndDrawableDisabledLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (TilWithEndDrawableDisabledLayoutBinding)bind(component, view, R.layout.til_with_end_drawable_disabled_layout);
  }
}
