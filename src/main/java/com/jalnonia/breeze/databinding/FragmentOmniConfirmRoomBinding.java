/*
 * Declares the typed binding for the confirm-room layout. It holds one final reference per exposed
 * view and the bound OmniConfirmRoomModel, and offers static factories that inflate the layout or
 * bind an existing view tree. The convenience inflate and bind overloads pass a null component to
 * the deprecated overloads. Those hand the layout resource to ViewDataBinding and cast the result
 * to this type. The implementing subclass supplies setViewModel, which stores the model and
 * schedules a rebind.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.model.OmniConfirmRoomModel;

public abstract class FragmentOmniConfirmRoomBinding extends ViewDataBinding {
  public final Button btnConfirmRoom;

  public final View divider;

  public final TextView roomTypeLabel;

  public final TextView roomTypeText;

  public final Button skipButton;

  public final TextView tvChooseText;

  public final TextView tvRoom;

  public final TextView upgradeCostLabel;

  public final TextView upgradeCostText;

  /**
   * Protected so the implementing setter can store into it; getViewModel returns the last model
   * set, or null before any set.
   */
  protected OmniConfirmRoomModel mViewModel;

  public FragmentOmniConfirmRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirmRoom, View divider, TextView roomTypeLabel, TextView roomTypeText,
      Button skipButton, TextView tvChooseText, TextView tvRoom, TextView upgradeCostLabel,
      TextView upgradeCostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmRoom = btnConfirmRoom;
    this.divider = divider;
    this.roomTypeLabel = roomTypeLabel;
    this.roomTypeText = roomTypeText;
    this.skipButton = skipButton;
    this.tvChooseText = tvChooseText;
    this.tvRoom = tvRoom;
    this.upgradeCostLabel = upgradeCostLabel;
    this.upgradeCostText = upgradeCostText;
  }

  /**
   * The implementing class must assign mViewModel, register for its change notifications and
   * request a rebind so the views pick up the new model.
   */
  public abstract void setViewModel(OmniConfirmRoomModel viewModel);

  public OmniConfirmRoomModel getViewModel() {
    return mViewModel;
  }

  public static FragmentOmniConfirmRoomBinding inflate(LayoutInflater inflater) {
    // reads the shared mapper before delegating
    DataBindingUtil.getDefaultComponent();
    // A null component falls through to the deprecated overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOmniConfirmRoomBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the root is created detached, so layout
    // parameters that would come from a parent are not applied.
    return (FragmentOmniConfirmRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_omni_confirm_room, null, false, component);
  }

  public static FragmentOmniConfirmRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentOmniConfirmRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is added to parent. The cast assumes the
    // layout maps to this binding type.
    return (FragmentOmniConfirmRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_omni_confirm_room, parent, attachToParent, component);
  }

  public static FragmentOmniConfirmRoomBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOmniConfirmRoomBinding bind(View view, Object component) {
    // The view must be the root of an already inflated fragment_omni_confirm_room tree, since the
    // binding is built for that layout resource.
    return (FragmentOmniConfirmRoomBinding)ViewDataBinding.bind(component, view, R.layout.fragment_omni_confirm_room);
  }
}
