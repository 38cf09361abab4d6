/*
 * Declares the data-binding type for the error layout: a ConstraintLayout container, an image,
 * title and description texts, and a try-again button, with static factories to create it.
 * Overloads without a component fetch the default component, then forward to the deprecated
 * overloads with a null component. Those overloads pass the error_background_white_sad_face layout
 * id to ViewDataBinding, which inflates or binds the view and returns the matching implementation.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;

public abstract class ErrorBackgroundWhiteSadFaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgainError;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * The field count is passed straight to the base class. The five views are supplied already
   * located and stored unchanged in the public final fields.
   */
  public ErrorBackgroundWhiteSadFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTryAgainError, ConstraintLayout clError, ImageView ivError,
      TextView tvErrorDescription, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainError = btnTryAgainError;
    this.clError = clError;
    this.ivError = ivError;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
  }

  @NonNull
  public static ErrorBackgroundWhiteSadFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component so the default one is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ErrorBackgroundWhiteSadFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; if root is given but not
    // attached, it only supplies layout params.
    return ViewDataBinding.<ErrorBackgroundWhiteSadFaceBinding>inflateInternal(inflater, R.layout.error_background_white_sad_face, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorBackgroundWhiteSadFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ErrorBackgroundWhiteSadFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<ErrorBackgroundWhiteSadFaceBinding>inflateInternal(inflater, R.layout.error_background_white_sad_face, null, false, component);
  }

  public static ErrorBackgroundWhiteSadFaceBinding bind(@NonNull View view) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ErrorBackgroundWhiteSadFaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view rather than inflating; the helper's result is cast to this
    // type.
    return (ErrorBackgroundWhiteSadFaceBinding)bind(component, view, R.layout.error_background_white_sad_face);
  }
}
