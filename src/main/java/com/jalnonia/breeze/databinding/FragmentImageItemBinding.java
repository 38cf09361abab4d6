/*
 * Holds typed references to the fragment_image_item layout: a ConstraintLayout root with one
 * ImageView. Inflation goes through bind, which finds the image view by ID and builds the holder,
 * or throws a NullPointerException naming the missing ID.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnonia.breeze.R;

/**
 * Image item view.
 */
public final class FragmentImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHotelImage;

    private FragmentImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHotelImage) {
        this.rootView = rootView;
        this.ivHotelImage = ivHotelImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; when
        // attachToParent is true it is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageItemBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this block skips the return and reaches the exception, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.iv_hotel_image;
            ImageView ivHotelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHotelImage == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentImageItemBinding((ConstraintLayout) rootView, ivHotelImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
