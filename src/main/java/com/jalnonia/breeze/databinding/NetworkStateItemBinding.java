/*
 * Holds the three views of network_state_item: an error message, a progress bar and a retry
 * button. The layout declares no variables, so there are no setters or getters. Callers use
 * inflate or bind to get the concrete binding and then work with these fields directly, for
 * example to set text, visibility or a click listener.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class NetworkStateItemBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor from the mapped view tree and never
   * replaced.
   */
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  public NetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only supplies layout params, and the caller must add the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflate overloads end here or in the next method, fixed to R.layout.network_state_item.
    return ViewDataBinding.<NetworkStateItemBinding>inflateInternal(inflater, R.layout.network_state_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkStateItemBinding>inflateInternal(inflater, R.layout.network_state_item, root, attachToRoot, component);
  }

  public static NetworkStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of network_state_item, because the layout id picks
    // the binding class.
    return (NetworkStateItemBinding)bind(component, view, R.layout.network_state_item);
  }
}
