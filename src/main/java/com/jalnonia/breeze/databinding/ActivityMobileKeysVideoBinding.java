/*
 * Holds the view reference for the activity_mobile_keys_video layout, which has a single
 * PlayerView for video playback and no binding variables. Static inflate and bind helpers create
 * an instance or attach one to an existing view. The shorter overloads fill in the default binding
 * component and forward to the longer ones, which pass the layout id to the base class.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalnonia.breeze.R;

public abstract class ActivityMobileKeysVideoBinding extends ViewDataBinding {
  /**
   * The player view, filled from the mapped view slots by the subclass's constructor.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  public ActivityMobileKeysVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView exoPlayerView) {
    // The local field count comes from the subclass, which decides how many fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayerView = exoPlayerView;
  }

  @NonNull
  public static ActivityMobileKeysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMobileKeysVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileKeysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id ties the inflated view to this binding type; the cast relies on the base class
    // building that binding.
    return (ActivityMobileKeysVideoBinding)inflateInternal(inflater, R.layout.activity_mobile_keys_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMobileKeysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMobileKeysVideoBinding)inflateInternal(inflater, R.layout.activity_mobile_keys_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileKeysVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileKeysVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class binds the existing view against the video layout id, and the cast narrows its
    // result.
    return (ActivityMobileKeysVideoBinding)bind(component, view, R.layout.activity_mobile_keys_video);
  }
}
