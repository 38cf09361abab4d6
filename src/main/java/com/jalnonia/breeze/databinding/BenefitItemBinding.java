/*
 * Declares the data-binding type for a benefit item: an image, a text and the LinearLayout that
 * holds them, exposed as final fields, plus static factories. Each non-deprecated factory
 * delegates with a null component to a deprecated overload, which asks ViewDataBinding to bind an
 * existing view or inflate the benefit_item layout and casts the result. BenefitItemBindingImpl
 * supplies the constructor arguments and the binding passes.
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

public abstract class BenefitItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView benefitImage;

    @NonNull
    public final TextView benefitText;

    @NonNull
    public final LinearLayout llBenefitLayout;

    /**
     * All three views are passed in already located; the subclass takes them from the slots that
     * ViewDataBinding.mapBindings fills.
     */
    public BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView benefitImage, TextView benefitText, LinearLayout llBenefitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitImage = benefitImage;
        this.benefitText = benefitText;
        this.llBenefitLayout = llBenefitLayout;
    }

    @NonNull
    public static BenefitItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return BenefitItemBinding.bind(view, null);
    }

    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return BenefitItemBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding resolved for the view is not this
        // type.
        return (BenefitItemBinding) ViewDataBinding.bind(component, view, R.layout.benefit_item);
    }

    @Deprecated
    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BenefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.benefit_item, root, attachToRoot, component);
    }

    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This form uses no parent and no attach, so the caller must add the returned root to a
        // hierarchy itself.
        return BenefitItemBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BenefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.benefit_item, null, false, component);
    }
}
