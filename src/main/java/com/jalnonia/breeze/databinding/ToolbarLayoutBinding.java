/*
 * Declares the abstract data-binding holder for the toolbar layout. The container, back and close
 * icons, title and divider line are final fields set once by the constructor. Every static inflate
 * and bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar_layout, which resolve the concrete binding for that layout. The non-deprecated
 * overloads first touch DataBindingUtil and then delegate with a null component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount is the number of observable field slots the base class tracks; the concrete
   * toolbar binding passes 0.
   */
  public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clToolbar, ImageView ivBack, ImageView ivClose, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; component is passed straight through to inflateInternal together with
    // the fixed toolbar layout id.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated standalone, so no parent
    // supplies LayoutParams for its root.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.toolbar_layout and returns its binding; the
    // cast relies on that binding being a ToolbarLayoutBinding.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
