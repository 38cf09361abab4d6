/*
 * Declares the binding for the fragment_omni_checkin_options layout: final references to an
 * ImageView, a ConstraintLayout header, two TextViews and a Button, plus a nullable
 * OmniCheckInOptionModel that a subclass stores through setViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id; those without a component argument first call DataBindingUtil.getDefaultComponent and
 * then delegate with a null component.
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
import com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel;

public abstract class FragmentOmniCheckinOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chooseRoomImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView tvChooseText;
    @NonNull
    public final TextView tvChooseTitle;
    @NonNull
    public final Button viewAllAvailableRooms;
    /**
     * Null until the subclass's setViewModel runs; getViewModel returns it as is, so callers must
     * handle null.
     */
    protected OmniCheckInOptionModel mViewModel;

    public FragmentOmniCheckinOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chooseRoomImage
        , ConstraintLayout headerLayout
        , TextView tvChooseText
        , TextView tvChooseTitle
        , Button viewAllAvailableRooms) {
        // The local field count sets how many observable slots the base class reserves for change
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRoomImage = chooseRoomImage;
        this.headerLayout = headerLayout;
        this.tvChooseText = tvChooseText;
        this.tvChooseTitle = tvChooseTitle;
        this.viewAllAvailableRooms = viewAllAvailableRooms;
    }
    public abstract void setViewModel(@Nullable OmniCheckInOptionModel viewModel);
    @Nullable
    public OmniCheckInOptionModel getViewModel() {
        return mViewModel;
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the new hierarchy to root; false uses root only for the root
        // view's layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates fragment_omni_checkin_options and returns the binding created for its root
        // view.
        return ViewDataBinding.<FragmentOmniCheckinOptionsBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_options, root, attachToRoot, component);
    }

    @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the root view is left unattached and without container layout
        // parameters.
        return inflate(inflater, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinOptionsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentOmniCheckinOptionsBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_options, null, false, component);
    }

  @SuppressLint("UnsafeOptInUsageError")
  public static FragmentOmniCheckinOptionsBinding bind(@NonNull View view) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @Deprecated
    public static FragmentOmniCheckinOptionsBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects view to be the root of a fragment_omni_checkin_options hierarchy.
        return (FragmentOmniCheckinOptionsBinding)bind(component, view, R.layout.fragment_omni_checkin_options);
    }
}
