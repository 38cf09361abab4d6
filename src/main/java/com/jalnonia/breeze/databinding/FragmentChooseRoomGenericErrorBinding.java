/*
 * Declares the view references and the view model slot for the room-selection error screen, and
 * provides static factories that inflate or bind that layout. The factories without a component
 * argument fetch the default binding component and forward to the deprecated overloads. Those
 * overloads name the layout resource and call into ViewDataBinding. A concrete subclass supplies
 * setViewModel and the binding work itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel;

public abstract class FragmentChooseRoomGenericErrorBinding extends ViewDataBinding {
  /**
   * Root container of the layout, passed in by the subclass constructor.
   */
  @NonNull
  public final ConstraintLayout clMystaysContent;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningIcon;

  @Bindable
  protected ChooseRoomGenericErrorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored as-is in its final field.
   */
  public FragmentChooseRoomGenericErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMystaysContent, Button closeButton,
      TextView description, TextView title, ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMystaysContent = clMystaysContent;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
    this.warningIcon = warningIcon;
  }

  /**
   * An implementation must store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable ChooseRoomGenericErrorViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ChooseRoomGenericErrorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChooseRoomGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChooseRoomGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentChooseRoomGenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRoomGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRoomGenericErrorBinding>inflateInternal(inflater, R.layout.fragment_choose_room_generic_error, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRoomGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRoomGenericErrorBinding>inflateInternal(inflater, R.layout.fragment_choose_room_generic_error, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseRoomGenericErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_choose_room_generic_error, the
    // layout id passed to bind.
    return (FragmentChooseRoomGenericErrorBinding)bind(component, view, R.layout.fragment_choose_room_generic_error);
  }
}
