/*
 * Binds the voucher list screen layout: a ConstraintLayout root holding one required
 * FragmentContainerView. bind looks that child up by id and throws if it is absent, so every
 * binding that is built holds both views; the inflate overloads build the view tree and then go
 * through bind.
 */
package com.jalnonia.breeze.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jalnonia.breeze.R;

public final class ActivityVoucherListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragmentContentVoucherList;

    private ActivityVoucherListBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragmentContentVoucherList) {
        this.rootView = rootView;
        this.navHostFragmentContentVoucherList = navHostFragmentContentVoucherList;
    }

    @NonNull
    public static ActivityVoucherListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup fall through to the shared error path below, with
        // id still holding the id of the view that was not found.
        missingId:
        {
            id = R.id.nav_host_fragment_content_voucher_list;
            FragmentContainerView navHostFragmentContentVoucherList = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentContentVoucherList != null) {
                return new ActivityVoucherListBinding((ConstraintLayout) rootView, navHostFragmentContentVoucherList);
            }

        }

        // The numeric id is turned into its resource name so the NullPointerException message
        // names the missing view rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns the inflated root rather than the
        // parent, which bind needs; the parent only supplies layout parameters, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
