/*
 * Abstract data-binding base for the progressbar_with_text_white_background layout, holding its
 * progress bar and fetching text view in final fields set once by the constructor. Every static
 * inflate and bind overload ends in a ViewDataBinding call that carries this layout's resource id.
 * The library then creates the concrete binding registered for that id. The shorter overloads pass
 * a null component to the deprecated overloads that take one.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class ProgressbarWithTextWhiteBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFetching;

  public ProgressbarWithTextWhiteBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView tvFetching) {
    // The local field count sizes the superclass's tracking of observable fields. The concrete
    // binding passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvFetching = tvFetching;
  }

  @NonNull
  public static ProgressbarWithTextWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProgressbarWithTextWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here or in the null-parent variant below, differing only in the
    // parent and attach flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar_with_text_white_background, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressbarWithTextWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProgressbarWithTextWhiteBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.progressbar_with_text_white_background, null, false, component);
  }

  public static ProgressbarWithTextWhiteBackgroundBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ProgressbarWithTextWhiteBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ProgressbarWithTextWhiteBackgroundBinding)bind(component, view, R.layout.progressbar_with_text_white_background);
  }
}
