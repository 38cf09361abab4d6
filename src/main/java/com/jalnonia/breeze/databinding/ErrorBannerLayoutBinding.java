/*
 * Holds direct references to the error banner's background image and text under a ConstraintLayout
 * root. The inflate overloads inflate the layout detached, add it to the parent if asked, and pass
 * the root to bind. bind looks up the image and then the text, and throws a NullPointerException
 * naming the first missing id, so a binding is built only when both views are found.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnonia.breeze.R;

public final class ErrorBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final TextView tvBannerText;

  private ErrorBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageBackground, @NonNull TextView tvBannerText) {
    this.rootView = rootView;
    this.ivImageBackground = ivImageBackground;
    this.tvBannerText = tvBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root as the banner itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.error_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the block reports the view that was missing. If
    // only the text is absent, the image is found first and id equals R.id.tv_banner_text at the
    // throw.
    missingId: {
      id = R.id.iv_image_background;
      ImageView ivImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image_background);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.tv_banner_text;
      TextView tvBannerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_banner_text);
      if (tvBannerText == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ErrorBannerLayoutBinding((ConstraintLayout) rootView, ivImageBackground,
          tvBannerText);
    }
    // The full resource name makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
