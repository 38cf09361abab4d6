/*
 * Declares the views of til_disabled_layout, a ConstraintLayout holding a TextInputLayout and its
 * TextInputEditText, plus one bindable hint string. mTilHint is read by getTilHint and written by
 * the setTilHint that a subclass implements. The inflate and bind overloads all resolve to
 * ViewDataBinding calls with this layout id, and the shorter ones pass the default binding
 * component.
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

public abstract class TilDisabledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  /**
   * Hint text last passed to setTilHint, and null until one is set.
   */
  @Bindable
  protected String mTilHint;

  public TilDisabledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextInputEditText tiet, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tiet = tiet;
    this.til = til;
  }

  /**
   * Implementations store the hint and schedule it to be applied to til.
   */
  public abstract void setTilHint(@Nullable String tilHint);

  @Nullable
  public String getTilHint() {
    return mTilHint;
  }

  @NonNull
  public static TilDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TilDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding for it in one step, cast to this type.
    return ViewDataBinding.<TilDisabledLayoutBinding>inflateInternal(inflater, R.layout.til_disabled_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TilDisabledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TilDisabledLayoutBinding>inflateInternal(inflater, R.layout.til_disabled_layout, null, false, component);
  }

  @NonNull
  public static TilDisabledLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilDisabledLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TilDisabledLayoutBinding)bind(component, view, R.layout.til_disabled_layout);
  }
}
