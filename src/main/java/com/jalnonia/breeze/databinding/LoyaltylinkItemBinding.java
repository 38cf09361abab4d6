/*
 * Gives typed access to the four child views of the loyalty link item, whose root must be a
 * ConstraintLayout. inflate inflates without attaching and then adds the root to parent itself.
 * Both inflate paths end in bind, which looks up each child by id in turn. The first id that is
 * not found stops the lookups and is reported by its resource name in a NullPointerException.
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

public final class LoyaltylinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoyaltyLink;

  @NonNull
  public final ImageView ivLoyaltyLink;

  @NonNull
  public final TextView tvLoyaltyLink;

  @NonNull
  public final View vLoyaltyLink;

  private LoyaltylinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoyaltyLink, @NonNull ImageView ivLoyaltyLink,
      @NonNull TextView tvLoyaltyLink, @NonNull View vLoyaltyLink) {
    this.rootView = rootView;
    this.clLoyaltyLink = clLoyaltyLink;
    this.ivLoyaltyLink = ivLoyaltyLink;
    this.tvLoyaltyLink = tvLoyaltyLink;
    this.vLoyaltyLink = vLoyaltyLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltylinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltylinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets bind run on the
    // layout's own root instead of on parent; when attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.loyaltylink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltylinkItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, while id still
    // holds the id that failed.
    missingId: {
      id = R.id.cl_loyalty_link;
      ConstraintLayout clLoyaltyLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyLink == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_link;
      ImageView ivLoyaltyLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyLink == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_link;
      TextView tvLoyaltyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyLink == null) {
        break missingId;
      }

      id = R.id.v_loyalty_link;
      View vLoyaltyLink = ViewBindings.findChildViewById(rootView, id);
      if (vLoyaltyLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LoyaltylinkItemBinding((ConstraintLayout) rootView, clLoyaltyLink, ivLoyaltyLink,
          tvLoyaltyLink, vLoyaltyLink);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
