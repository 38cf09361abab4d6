/*
 * Holds typed references to the views of til_layout: a ConstraintLayout with a TextInputLayout and
 * the TextInputEditText inside it. It also holds the bindable hint string mTilHint. getTilHint
 * returns the stored hint, while setTilHint is left to a subclass. All inflate and bind overloads
 * end in ViewDataBinding calls with this layout id, and the ones without a component argument use
 * the default one.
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

public abstract class TilLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextInputEditText tiet;

  @NonNull
  public final TextInputLayout til;

  /**
   * Null until setTilHint is first called.
   */
  @Bindable
  protected String mTilHint;

  public TilLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextInputEditText tiet, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tiet = tiet;
    this.til = til;
  }

  /**
   * The subclass must store the value in mTilHint and get it onto til, because the getter only
   * reads the field.
   */
  public abstract void setTilHint(@Nullable String tilHint);

  @Nullable
  public String getTilHint() {
    return mTilHint;
  }

  @NonNull
  public static TilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the layout is inflated into parent; otherwise parent only
    // supplies layout params. Returns the binding cast to this type.
    return ViewDataBinding.<TilLayoutBinding>inflateInternal(inflater, R.layout.til_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TilLayoutBinding>inflateInternal(inflater, R.layout.til_layout, null, false, component);
  }

  @NonNull
  public static TilLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from til_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TilLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TilLayoutBinding)bind(component, view, R.layout.til_layout);
  }
}
