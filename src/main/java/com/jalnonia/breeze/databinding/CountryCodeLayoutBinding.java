/*
 * Declares the data-binding type for the country code layout: a LinearLayout with an image and two
 * text views, exposed as final fields, plus static factories. No bindable properties or setters
 * are declared, so callers set these views directly. The non-deprecated factories pass a null
 * component to deprecated overloads, which call ViewDataBinding.bind on an existing view or
 * inflateInternal with the country_code_layout id and cast the result to this type.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.jalnonia.breeze.R;

public abstract class CountryCodeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountryCode;

    @NonNull
    public final LinearLayout llCountryCode;

    @NonNull
    public final TextView tvCountryFlag;

    @NonNull
    public final TextView tvCountryNumber;

    /**
     * The four views arrive already located; the base constructor receives only the component,
     * root and local field count.
     */
    public CountryCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCountryCode, LinearLayout llCountryCode, TextView tvCountryFlag, TextView tvCountryNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryCode = ivCountryCode;
        this.llCountryCode = llCountryCode;
        this.tvCountryFlag = tvCountryFlag;
        this.tvCountryNumber = tvCountryNumber;
    }

    @NonNull
    public static CountryCodeLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return CountryCodeLayoutBinding.bind(view, null);
    }

    @NonNull
    public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return CountryCodeLayoutBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CountryCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // A view whose resolved binding is not this type fails the cast with ClassCastException.
        return (CountryCodeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.country_code_layout);
    }

    @Deprecated
    @NonNull
    public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so the two-argument inflate above,
        // with its null root and false attach, returns an unattached view.
        return (CountryCodeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.country_code_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return CountryCodeLayoutBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CountryCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CountryCodeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.country_code_layout, null, false, component);
    }
}
