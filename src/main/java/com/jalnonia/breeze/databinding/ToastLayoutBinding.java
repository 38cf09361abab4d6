/*
 * Wraps the inflated toast layout so callers reach its views as fields instead of searching by id.
 * The layout is a ConstraintLayout root holding the clToastLayout container and the tvToastText
 * label. Both inflate overloads end in bind, which looks up each child once. If a view is absent,
 * bind throws with that view's resource name.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnonia.breeze.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clToastLayout;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToastText;

  private ToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToastLayout, @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.clToastLayout = clToastLayout;
    this.tvToastText = tvToastText;
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path; each failed check
    // records the missing id before breaking out.
    missingId: {
      ConstraintLayout clToastLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clToastLayout);
      if (clToastLayout == null) {
        id = R.id.clToastLayout;
        break missingId;
      }
      TextView tvToastText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvToastText);
      if (tvToastText == null) {
        id = R.id.tvToastText;
        break missingId;
      }
      // The root view itself is cast, so bind requires a view whose root is a ConstraintLayout.
      return new ToastLayoutBinding((ConstraintLayout) rootView, clToastLayout, tvToastText);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
