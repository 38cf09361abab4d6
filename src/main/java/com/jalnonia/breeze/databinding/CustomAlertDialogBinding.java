/*
 * Holds direct references to the five views of the custom alert dialog layout under its
 * ConstraintLayout root: an action button, close and icon images, and title and description texts.
 * Both inflate overloads inflate the layout detached, add it to the parent if asked, and pass the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first miss,
 * throwing a NullPointerException that names it. A binding object therefore exists only when all
 * five views were found.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnonia.breeze.R;

public final class CustomAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button dialogMessageAction;

    @NonNull
    public final ImageView dialogMessageClose;

    @NonNull
    public final TextView dialogMessageDescription;

    @NonNull
    public final ImageView dialogMessageIcon;

    @NonNull
    public final TextView dialogMessageTitle;

    private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button dialogMessageAction, @NonNull ImageView dialogMessageClose,
            @NonNull TextView dialogMessageDescription, @NonNull ImageView dialogMessageIcon,
            @NonNull TextView dialogMessageTitle) {
        this.rootView = rootView;
        this.dialogMessageAction = dialogMessageAction;
        this.dialogMessageClose = dialogMessageClose;
        this.dialogMessageDescription = dialogMessageDescription;
        this.dialogMessageIcon = dialogMessageIcon;
        this.dialogMessageTitle = dialogMessageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view tree with no parent, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards still returns the
        // layout's own root rather than the parent. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so when a view is missing and the labelled
        // block is left early, id names the view to report. For example, if the close image is
        // absent, the break happens with id equal to R.id.dialog_message_close, and the icon and
        // title are never searched.
        missingId: {
            id = R.id.dialog_message_action;
            // findChildViewById searches only the children of rootView, not rootView itself.
            Button dialogMessageAction = (Button) ViewBindings.findChildViewById(rootView, R.id.dialog_message_action);
            if (dialogMessageAction == null) {
                break missingId;
            }

            id = R.id.dialog_message_close;
            ImageView dialogMessageClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_message_close);
            if (dialogMessageClose == null) {
                break missingId;
            }

            id = R.id.dialog_message_description;
            TextView dialogMessageDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_message_description);
            if (dialogMessageDescription == null) {
                break missingId;
            }

            id = R.id.dialog_message_icon;
            ImageView dialogMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_message_icon);
            if (dialogMessageIcon == null) {
                break missingId;
            }

            id = R.id.dialog_message_title;
            TextView dialogMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_message_title);
            if (dialogMessageTitle == null) {
                break missingId;
            }

            // Casting assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new CustomAlertDialogBinding((ConstraintLayout) rootView, dialogMessageAction,
                    dialogMessageClose, dialogMessageDescription, dialogMessageIcon,
                    dialogMessageTitle);
        }
        // getResourceName turns the numeric id into its full resource name, making the error
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
