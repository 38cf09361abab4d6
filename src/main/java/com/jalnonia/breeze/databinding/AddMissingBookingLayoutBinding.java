/*
 * Binds the add-missing-booking banner layout: a LinearLayout root with a required ImageView and
 * TextView. bind looks up both children in order and throws if either is absent, so a constructed
 * binding holds all three views; the inflate overloads inflate and then call bind.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.R;

public final class AddMissingBookingLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvBannerText;

    private AddMissingBookingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvBannerText) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvBannerText = tvBannerText;
    }

    @NonNull
    public static AddMissingBookingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block sends the error path the first view
        // not found; for example, with iv present but tv_banner_text absent, the message carries
        // tv_banner_text's resource name.
        missingId:
        {
            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv != null) {
                id = R.id.tv_banner_text;
                TextView tvBannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBannerText != null) {
                    return new AddMissingBookingLayoutBinding((LinearLayout) rootView, iv, tvBannerText);
                }
                break missingId;
            }

        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AddMissingBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddMissingBookingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root as the inflated view, which
        // bind needs; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.add_missing_booking_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
