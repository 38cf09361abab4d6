/*
 * Declares the typed handle for the fragment_alert_dialog layout: title and content TextViews, and
 * two button rows, each a LinearLayout plus its Button. It declares no variables, so a binding
 * gives only direct access to views. The non-deprecated inflate and bind overloads read the
 * default component and then pass null. The deprecated overloads call
 * ViewDataBinding.inflateInternal or bind with the fragment_alert_dialog id.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;

public abstract class FragmentAlertDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout layoutNegative;

  @NonNull
  public final LinearLayout layoutPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order. Two Buttons,
   * two LinearLayouts and two TextViews share types, so a swapped argument still compiles and
   * wires the wrong view.
   */
  public FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, LinearLayout layoutNegative,
      LinearLayout layoutPositive, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.layoutNegative = layoutNegative;
    this.layoutPositive = layoutPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The inflated layout is added to root only when root is non-null and attachToRoot is true; a
   * non-null root with false still supplies layout params.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Expects the root view of an inflated fragment_alert_dialog layout, since the lookup goes by
   * that layout id.
   */
  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertDialogBinding)bind(component, view, R.layout.fragment_alert_dialog);
  }

  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not resolved against
    // any parent, following LayoutInflater.
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, component);
  }
}
