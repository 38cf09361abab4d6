/*
 * Declares the view holder for a single points-transaction row layout: eight final view references
 * plus static factories that inflate the layout or attach to an existing view. Each factory
 * returns the binding object for that layout; subclasses supply the binding logic.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class FragmentPointsTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateValue;

  @NonNull
  public final TextView tvTransactionSubType;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public FragmentPointsTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ConstraintLayout constraintLayout,
      LinearLayout llLayout, TextView tvPointsValue, TextView tvTransactionDate,
      TextView tvTransactionDateValue, TextView tvTransactionSubType, TextView tvTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.constraintLayout = constraintLayout;
    this.llLayout = llLayout;
    this.tvPointsValue = tvPointsValue;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateValue = tvTransactionDateValue;
    this.tvTransactionSubType = tvTransactionSubType;
    this.tvTransactionType = tvTransactionType;
  }

  @NonNull
  public static FragmentPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overloads below take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under the given parent and returns its binding. attachToRoot decides
    // whether the view is added to that parent.
    return ViewDataBinding.<FragmentPointsTransactionItemBinding>inflateInternal(inflater, R.layout.fragment_points_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentPointsTransactionItemBinding>inflateInternal(inflater, R.layout.fragment_points_transaction_item, null, false, component);
  }

  public static FragmentPointsTransactionItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPointsTransactionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentPointsTransactionItemBinding)bind(component, view, R.layout.fragment_points_transaction_item);
  }
}
