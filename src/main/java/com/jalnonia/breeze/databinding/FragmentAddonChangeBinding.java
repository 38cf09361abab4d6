/*
 * Declares the add-on change screen's binding: public references to its button, image, two text
 * views and included toolbar binding, plus a bindable AddonChangeViewModel slot. The static
 * inflate and bind helpers all resolve to R.layout.fragment_addon_change.
 * FragmentAddonChangeBindingImpl supplies setViewModel and the binding logic.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel;

public abstract class FragmentAddonChangeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCallTheHotel;
    @NonNull
    public final ImageView ivChange;
    @Bindable
    protected AddonChangeViewModel mViewModel;
    @NonNull
    public final com.jalnonia.breeze.databinding.ToolbarLayoutBinding layoutToolbar;
    @NonNull
    public final TextView tvChangeDescription;
    @NonNull
    public final TextView tvChangeTitle;

    /**
     * Stores views the subclass has already pulled from the mapped view array; _localFieldCount
     * goes to ViewDataBinding as the number of observed fields.
     */
    public FragmentAddonChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCallTheHotel, ImageView ivChange, com.jalnonia.breeze.databinding.ToolbarLayoutBinding layoutToolbar, TextView tvChangeDescription, TextView tvChangeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallTheHotel = btnCallTheHotel;
        this.ivChange = ivChange;
        this.layoutToolbar = layoutToolbar;
        this.tvChangeDescription = tvChangeDescription;
        this.tvChangeTitle = tvChangeTitle;
    }

    /**
     * FragmentAddonChangeBindingImpl stores the model and schedules a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable AddonChangeViewModel addonChangeViewModel);

    @Deprecated
    public static FragmentAddonChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_addon_change, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    public static FragmentAddonChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static FragmentAddonChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddonChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_addon_change, null, false, dataBindingComponent);
    }

    public static FragmentAddonChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddonChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentAddonChangeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_addon_change);
    }

    @Nullable
    public AddonChangeViewModel getViewModel() {
        return mViewModel;
    }
}
