/*
 * Describes the views of the acactv_layout layout: an auto-complete text view, its container, an
 * image view, a custom spinner and the text input layout around them. It also holds one bindable
 * hint string. The static inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.acactv_layout. The non-deprecated overloads first call
 * DataBindingUtil.getDefaultComponent and then forward a null component. A concrete subclass must
 * implement setTilHint, which is the only way the hint is written.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.ui.CustomSpinner;

public abstract class AcactvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView acactv;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final TextInputLayout til;

  /**
   * Holds the hint string read by getTilHint. Only the subclass's setTilHint assigns it, so it
   * stays null until that is called.
   */
  @Bindable
  protected String mTilHint;

  /**
   * Receives views already located by the subclass and stores them in the final fields.
   * _localFieldCount is the number of observable objects the subclass will watch.
   */
  public AcactvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView acactv, ConstraintLayout clLayout, ImageView iv,
      CustomSpinner spinner, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acactv = acactv;
    this.clLayout = clLayout;
    this.iv = iv;
    this.spinner = spinner;
    this.til = til;
  }

  @Deprecated
  public static AcactvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AcactvLayoutBinding>inflateInternal(inflater, R.layout.acactv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcactvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static AcactvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcactvLayoutBinding>inflateInternal(inflater, R.layout.acactv_layout, null, false, component);
  }

  @NonNull
  public static AcactvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AcactvLayoutBinding bind(@NonNull View view) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcactvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view under this layout id; the cast assumes the
    // view really came from acactv_layout.
    return (AcactvLayoutBinding)bind(component, view, R.layout.acactv_layout);
  }

  @Nullable
  public String getTilHint() {
    return mTilHint;
  }

  /**
   * Implementations must store the value in mTilHint and schedule a rebind so the hint reaches
   * til.
   */
  public abstract void setTilHint(@Nullable String tilHint);
}
