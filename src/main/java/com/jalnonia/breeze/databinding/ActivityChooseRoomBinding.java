/*
 * Binds the choose-room activity layout to typed fields. inflate turns
 * R.layout.activity_choose_room into a view tree and hands it to bind. bind looks up the
 * navigation host container and the toolbar by id, then either builds the binding or throws with
 * the name of the first view it could not find.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalnonia.breeze.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChooseRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentChooseRoom;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChooseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentChooseRoom,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContentChooseRoom = navHostFragmentContentChooseRoom;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params and the view is not
    // added yet. parent must be non-null whenever attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was just
      // found missing.
      id = R.id.nav_host_fragment_content_choose_room;
      FragmentContainerView navHostFragmentContentChooseRoom = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment_content_choose_room);
      if (navHostFragmentContentChooseRoom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new ActivityChooseRoomBinding((ConstraintLayout) rootView,
          navHostFragmentContentChooseRoom, toolbar);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
