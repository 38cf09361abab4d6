/*
 * Typed handle for the fragment_web_view layout, exposing its root ConstraintLayout, a
 * FrameLayout, a swipe-refresh container, a BaseWebView, and the included error layout as its own
 * FragmentErrorBinding. It declares no bindable variables and only gives view access. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_web_view and casts the result to this type.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.base.ui.BaseWebView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBook;

  @NonNull
  public final FrameLayout contentPage;

  /**
   * The included error layout arrives as its own binding rather than a bare view, so its views are
   * reached through layoutError.
   */
  @NonNull
  public final FragmentErrorBinding layoutError;

  @NonNull
  public final SwipeRefreshLayout srlBookingsRefresher;

  @NonNull
  public final BaseWebView wvWebView;

  /**
   * Receives views the subclass has already located and stores them; no lookup happens here.
   */
  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBook, FrameLayout contentPage, FragmentErrorBinding layoutError,
      SwipeRefreshLayout srlBookingsRefresher, BaseWebView wvWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBook = clBook;
    this.contentPage = contentPage;
    this.layoutError = layoutError;
    this.srlBookingsRefresher = srlBookingsRefresher;
    this.wvWebView = wvWebView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id;
    // with attachToRoot true the inflated view is also added to root.
    return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root comes back unattached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_web_view layout.
    return (FragmentWebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
  }
}
