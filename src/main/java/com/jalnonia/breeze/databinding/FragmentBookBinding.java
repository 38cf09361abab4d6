/*
 * Declares the binding type for the fragment_book layout, with public final fields for its
 * coordinator, content container, included error layout, swipe-refresh container and web view. A
 * protected WebViewViewModel slot is filled by subclasses through setWebViewViewModel. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or the layout-id bind with
 * R.layout.fragment_book, and the overloads without a component first call
 * DataBindingUtil.getDefaultComponent and then pass a null component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.base.ui.BaseWebView;
import com.jalnonia.breeze.webView.WebViewViewModel;

public abstract class FragmentBookBinding extends ViewDataBinding {
  public final CoordinatorLayout clBook;

  public final ConstraintLayout contentPage;

  public final FragmentErrorBinding layoutError;

  public final SwipeRefreshLayout srlBookingsRefresher;

  public final BaseWebView wvBookingContent;

  protected WebViewViewModel mWebViewViewModel;

  /**
   * Only stores the view references it is given; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field slots from it.
   */
  public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clBook, ConstraintLayout contentPage, FragmentErrorBinding layoutError,
      SwipeRefreshLayout srlBookingsRefresher, BaseWebView wvBookingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBook = clBook;
    this.contentPage = contentPage;
    this.layoutError = layoutError;
    this.srlBookingsRefresher = srlBookingsRefresher;
    this.wvBookingContent = wvBookingContent;
  }

  /**
   * Subclasses store the model in mWebViewViewModel and schedule a rebind; getWebViewViewModel
   * just returns that field.
   */
  public abstract void setWebViewViewModel(WebViewViewModel webViewViewModel);

  public WebViewViewModel getWebViewViewModel() {
    return mWebViewViewModel;
  }

  public static FragmentBookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utilities are initialized
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  public static FragmentBookBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBookBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBookBinding>inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBookBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_book; the layout id is passed so the
    // right binding type is built for it.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
