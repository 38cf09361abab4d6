/*
 * Declares the views and two bindable strings of switch_with_text_layout: a ConstraintLayout
 * holding a switch, two text views and a view named line. The view fields are fixed at
 * construction. The title and description are held in mTitle and mDescription, read back by the
 * getters and written by setters that a concrete subclass supplies. Every inflate and bind
 * overload ends in a ViewDataBinding call with this layout id, and the shorter ones pass the
 * default binding component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class SwitchWithTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat SCSwitch;

  @NonNull
  public final ConstraintLayout clSpecialOffers;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setDescription, and null until one is set.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  public SwitchWithTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat SCSwitch, ConstraintLayout clSpecialOffers, View line, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SCSwitch = SCSwitch;
    this.clSpecialOffers = clSpecialOffers;
    this.line = line;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and arrange for tvDescription to be refreshed. getDescription
   * returns the stored value at once, even before the views update.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SwitchWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates and binds in one step, and returns the binding object for this layout cast to this
    // type.
    return ViewDataBinding.<SwitchWithTextLayoutBinding>inflateInternal(inflater, R.layout.switch_with_text_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SwitchWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchWithTextLayoutBinding>inflateInternal(inflater, R.layout.switch_with_text_layout, null, false, component);
  }

  @NonNull
  public static SwitchWithTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchWithTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchWithTextLayoutBinding)bind(component, view, R.layout.switch_with_text_layout);
  }
}
