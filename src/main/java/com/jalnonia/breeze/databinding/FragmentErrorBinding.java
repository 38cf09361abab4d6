/*
 * Holds typed references to the views of the fragment_error layout: a LinearLayout root, a Button
 * and two TextViews. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks up each child by ID and builds the holder only if all three
 * are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

/**
 * Error view.
 */
public final class FragmentErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnTryAgainError;

    @NonNull
    public final TextView tvProblemPersists;

    @NonNull
    public final TextView tvSomethingWentWrong;

    private FragmentErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgainError,
            @NonNull TextView tvProblemPersists, @NonNull TextView tvSomethingWentWrong) {
        this.rootView = rootView;
        this.btnTryAgainError = btnTryAgainError;
        this.tvProblemPersists = tvProblemPersists;
        this.tvSomethingWentWrong = tvSomethingWentWrong;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and, if requested, added by hand, so that
        // root is the layout's own root view rather than the parent, as bind needs; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErrorBinding bind(@NonNull View rootView) {

        // id always holds the ID most recently looked up, so after a break out of the labeled
        // block it names the first view that was not found, and the exception message below uses
        // it.
        int id;
        missingId: {
            id = R.id.btn_try_again_error;
            Button btnTryAgainError = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgainError == null) {
                break missingId;
            }

            id = R.id.tv_problem_persists;
            TextView tvProblemPersists = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProblemPersists == null) {
                break missingId;
            }

            id = R.id.tv_something_went_wrong;
            TextView tvSomethingWentWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSomethingWentWrong == null) {
                break missingId;
            }

            // The cast requires the given view to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentErrorBinding((LinearLayout) rootView, btnTryAgainError, tvProblemPersists,
                    tvSomethingWentWrong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
