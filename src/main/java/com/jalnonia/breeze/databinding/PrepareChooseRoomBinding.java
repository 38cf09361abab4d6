/*
 * Binds the prepare_choose_room layout, which has the same shape as the allocate-room binding: a
 * root LinearLayout holding a localized failure title and a progress bar. inflate creates the view
 * tree and calls bind. bind resolves the two children by ID in order and fails on the first one
 * absent. The root is exposed both as getRoot and as clFail.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.copy.LocalizationTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrepareChooseRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizationTextView checkInFailedTitle;

  @NonNull
  public final LinearLayout clFail;

  @NonNull
  public final ProgressBar progressBar;

  private PrepareChooseRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizationTextView checkInFailedTitle, @NonNull LinearLayout clFail,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkInFailedTitle = checkInFailedTitle;
    this.clFail = clFail;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root the parent's layout params. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.prepare_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareChooseRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labelled block gives both lookups one exit to the shared error path. The id
    // variable carries the ID that was being searched when the break happened.
    missingId: {
      id = R.id.check_in_failed_title;
      LocalizationTextView checkInFailedTitle = (LocalizationTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkInFailedTitle == null) {
        break missingId;
      }

      // The root view doubles as clFail, so both fields point at one LinearLayout, and a root of
      // any other type throws ClassCastException.
      LinearLayout clFail = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PrepareChooseRoomBinding((LinearLayout) rootView, checkInFailedTitle, clFail,
          progressBar);
    }
    // Only a failed lookup reaches this point. For example, a missing check_in_failed_title breaks
    // with id set to R.id.check_in_failed_title, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
