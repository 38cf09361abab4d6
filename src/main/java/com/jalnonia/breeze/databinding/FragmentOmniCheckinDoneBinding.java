/*
 * Declares the binding for the fragment_omni_checkin_done layout: final references to its root
 * ConstraintLayout, two TextViews, a Button and an ImageView, plus a nullable view model that a
 * subclass stores through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the overloads
 * without a component argument first call DataBindingUtil.getDefaultComponent, then delegate with
 * a null component.
 */
package com.jalnonia.breeze.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel;

public abstract class FragmentOmniCheckinDoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMystaysContent;
    @NonNull
    public final TextView description;
    @NonNull
    public final Button okButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView warningIcon;
    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel can return null.
     */
    protected OmniCheckInDoneModel mViewModel;

    public FragmentOmniCheckinDoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMystaysContent
        , TextView description
        , Button okButton
        , TextView title
        , ImageView warningIcon) {
        // The local field count tells the base class how many observable slots to reserve for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMystaysContent = clMystaysContent;
        this.description = description;
        this.okButton = okButton;
        this.title = title;
        this.warningIcon = warningIcon;
    }
    public abstract void setViewModel(@Nullable OmniCheckInDoneModel viewModel);
    @Nullable
    public OmniCheckInDoneModel getViewModel() {
        return mViewModel;
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinDoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root only supplies layout parameters for the new root view;
        // with true, the hierarchy is also added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinDoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates fragment_omni_checkin_done and returns the binding created for its root view.
        return ViewDataBinding.<FragmentOmniCheckinDoneBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_done, root, attachToRoot, component);
    }

    @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // With no parent, the root view gets no layout parameters from a container and is not
        // attached; the caller must add it.
        return inflate(inflater, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinDoneBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentOmniCheckinDoneBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_done, null, false, component);
    }

  @SuppressLint("UnsafeOptInUsageError")
  public static FragmentOmniCheckinDoneBinding bind(@NonNull View view) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @Deprecated
    public static FragmentOmniCheckinDoneBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of a
        // fragment_omni_checkin_done hierarchy.
        return (FragmentOmniCheckinDoneBinding)bind(component, view, R.layout.fragment_omni_checkin_done);
    }
}
