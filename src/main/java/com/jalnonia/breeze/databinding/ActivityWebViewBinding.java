/*
 * Declares the data-binding type for the web view screen: fields for an included toolbar binding
 * and a FragmentContainerView, plus static factories. The factories without a component argument
 * delegate to the deprecated overloads with a null component, and those call ViewDataBinding.bind
 * or inflateInternal with the activity_web_view layout id and cast the result to this type.
 * ActivityWebViewBindingImpl is the concrete subclass that fills these fields and runs the binding
 * passes.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import com.jalnonia.breeze.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding layoutToolbar;

    @NonNull
    public final FragmentContainerView navHostFragmentContentWebView;

    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields by
     * it; the two views arrive already located by the caller.
     */
    public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding layoutToolbar, FragmentContainerView navHostFragmentContentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.navHostFragmentContentWebView = navHostFragmentContentWebView;
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return ActivityWebViewBinding.bind(view, null);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return ActivityWebViewBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding from the layout id, and the cast fails with
        // ClassCastException if what comes back is not this type.
        return (ActivityWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_view);
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivityWebViewBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }
}
