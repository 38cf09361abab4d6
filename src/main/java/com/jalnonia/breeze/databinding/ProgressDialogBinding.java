/*
 * Holds the views of the progress_dialog layout. inflate builds the view tree, and bind finds the
 * required progress bar under the root and wraps it with the root in an immutable holder. getRoot
 * returns that root as a RelativeLayout. A missing child makes bind throw rather than return a
 * partly filled holder.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

public final class ProgressDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar1;

    private ProgressDialogBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than the parent. Attaching is done by hand afterwards, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends a failed lookup to one exit while id still holds the id that
        // was not found. The message then ends with that id's resource name.
        missingId:
        {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException here.
            return new ProgressDialogBinding((RelativeLayout) rootView, progressBar1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
