/*
 * Binds the badge layout, a FrameLayout root holding one required TextView. bind finds the text
 * view by id and throws a NullPointerException carrying its resource name if it is absent; both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and bind it.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

public final class BadgeLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvBadge;

    private BadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBadge) {
        this.rootView = rootView;
        this.tvBadge = tvBadge;
    }

    @NonNull
    public static BadgeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A root that is not a FrameLayout passes this lookup but fails the cast in the return
            // below with ClassCastException.
            id = R.id.tv_badge;
            TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBadge != null) {
                return new BadgeLayoutBinding((FrameLayout) rootView, tvBadge);
            }

        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the single-argument overload passes a null parent; whenever attachToParent is true
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.badge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
