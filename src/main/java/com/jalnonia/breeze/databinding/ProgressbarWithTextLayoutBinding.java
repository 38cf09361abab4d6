/*
 * Holds the views of the progressbar_with_text_layout layout: a LinearLayout root with a progress
 * bar and a loading text view. inflate creates the tree and passes its root to bind. bind looks up
 * both children by id and either returns an immutable holder or throws, naming the child it could
 * not find. The holder keeps no other state.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

public final class ProgressbarWithTextLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLoading;

    private ProgressbarWithTextLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull ProgressBar progressBar, @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressbarWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressbarWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Adding it to parent is a
        // separate step, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.progressbar_with_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressbarWithTextLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, and the first missing child leaves the block. If both children are
        // absent, only the progressBar id appears in the exception message.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reassigning id before each lookup is what lets the shared exit report the right
            // resource name.
            id = R.id.tvLoading;
            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            // Built only after both lookups succeed. The root cast expects a LinearLayout and
            // throws ClassCastException for any other root type.
            return new ProgressbarWithTextLayoutBinding((LinearLayout) rootView, progressBar,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
