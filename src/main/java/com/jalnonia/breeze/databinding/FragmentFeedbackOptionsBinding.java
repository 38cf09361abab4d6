/*
 * Defines the binding type for the feedback options screen: it holds the screen's layouts, icons,
 * texts and dividers, plus the view model whose setter a subclass supplies. The static inflate and
 * bind helpers create or attach the binding for the fragment_feedback_options layout. The
 * overloads without a component use the default component from DataBindingUtil.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.profile.feedbackOptions.FeedbackOptionsViewModel;

public abstract class FragmentFeedbackOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedbackOptions;

  @NonNull
  public final ConstraintLayout clLeaveFeedback;

  @NonNull
  public final ConstraintLayout clRateApp;

  @NonNull
  public final ImageView ivLeaveFeedback;

  @NonNull
  public final ImageView ivRateApp;

  @NonNull
  public final TextView tvLeaveFeedback;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @Bindable
  protected FeedbackOptionsViewModel mFeedbackOptionsViewModel;

  /**
   * Receives views that the subclass has already found and cast, and stores each one in its final
   * field; _localFieldCount tells the parent how many observable fields to track.
   */
  public FragmentFeedbackOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeedbackOptions, ConstraintLayout clLeaveFeedback,
      ConstraintLayout clRateApp, ImageView ivLeaveFeedback, ImageView ivRateApp,
      TextView tvLeaveFeedback, TextView tvRateApp, TextView tvTitle, View vDivider2,
      View vDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedbackOptions = clFeedbackOptions;
    this.clLeaveFeedback = clLeaveFeedback;
    this.clRateApp = clRateApp;
    this.ivLeaveFeedback = ivLeaveFeedback;
    this.ivRateApp = ivRateApp;
    this.tvLeaveFeedback = tvLeaveFeedback;
    this.tvRateApp = tvRateApp;
    this.tvTitle = tvTitle;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  /**
   * A subclass must store the view model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setFeedbackOptionsViewModel(
      @Nullable FeedbackOptionsViewModel feedbackOptionsViewModel);

  @Nullable
  public FeedbackOptionsViewModel getFeedbackOptionsViewModel() {
    return mFeedbackOptionsViewModel;
  }

  /**
   * Inflates fragment_feedback_options into the given parent, attaching it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackOptionsBinding>inflateInternal(inflater, com.jalnonia.breeze.R.layout.fragment_feedback_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackOptionsBinding>inflateInternal(inflater, com.jalnonia.breeze.R.layout.fragment_feedback_options, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated from fragment_feedback_options.
   */
  public static FragmentFeedbackOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFeedbackOptionsBinding)bind(component, view, com.jalnonia.breeze.R.layout.fragment_feedback_options);
  }
}
