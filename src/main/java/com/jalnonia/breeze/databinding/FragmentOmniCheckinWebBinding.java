/*
 * Declares the binding for the fragment_omni_checkin_web layout, holding final references to a
 * ChooseRoomWebView and a ConstraintLayout and exposing no variables. Its static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id; the overloads without a component argument first call DataBindingUtil.getDefaultComponent
 * and then delegate with a null component.
 */
package com.jalnonia.breeze.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.ui.ChooseRoomWebView;

public abstract class FragmentOmniCheckinWebBinding extends ViewDataBinding {
    @NonNull
    public final ChooseRoomWebView chooseRoomWebview;
    @NonNull
    public final ConstraintLayout clFail;

    public FragmentOmniCheckinWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChooseRoomWebView chooseRoomWebview
        , ConstraintLayout clFail) {
        // The local field count sets how many observable slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRoomWebview = chooseRoomWebview;
        this.clFail = clFail;
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // attachToRoot true adds the new hierarchy to root; false uses root only for the root
        // view's layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and returns the binding created for its root view.
        return ViewDataBinding.<FragmentOmniCheckinWebBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_web, root, attachToRoot, component);
    }

    @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    public static FragmentOmniCheckinWebBinding inflate(@NonNull LayoutInflater inflater) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the root view is left unattached and without container layout
        // parameters.
        return inflate(inflater, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @NonNull
    @Deprecated
    public static FragmentOmniCheckinWebBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentOmniCheckinWebBinding>inflateInternal(inflater, R.layout.fragment_omni_checkin_web, null, false, component);
    }

  @SuppressLint("UnsafeOptInUsageError")
  public static FragmentOmniCheckinWebBinding bind(@NonNull View view) {
        // touching the mapper makes sure the binding library is initialised
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

  @SuppressLint("UnsafeOptInUsageError")
  @Deprecated
    public static FragmentOmniCheckinWebBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects view to be the root of a fragment_omni_checkin_web hierarchy.
        return (FragmentOmniCheckinWebBinding)bind(component, view, R.layout.fragment_omni_checkin_web);
    }
}
