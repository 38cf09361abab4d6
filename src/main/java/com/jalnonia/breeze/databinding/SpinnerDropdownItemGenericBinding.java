/*
 * Holds the views of the spinner_dropdown_item_generic layout, whose root is itself the single
 * TextView. inflate creates the view and bind wraps it. Because rootView and text are the same
 * object, both fields and getRoot return that one view.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

public final class SpinnerDropdownItemGenericBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private SpinnerDropdownItemGenericBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownItemGenericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownItemGenericBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the TextView itself as the result. Attaching is done by hand
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_dropdown_item_generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemGenericBinding bind(@NonNull View rootView) {
        // Fails with an exception named after the parameter rather than failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the root view itself is the text view
        TextView text = (TextView) rootView;

        // Passes the same view twice, for the root and the text field. Any root that is not a
        // TextView throws ClassCastException.
        return new SpinnerDropdownItemGenericBinding((TextView) rootView, text);
    }
}
