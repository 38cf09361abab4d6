/*
 * Declares the typed handles for the views of the fragment_create_mobile_key layout, along with a
 * slot for its CreateMobileKeyViewModel and static factories that inflate or bind that layout. A
 * concrete subclass is created through ViewDataBinding, fills the public view fields through the
 * constructor and implements setViewModel. Each inflate or bind overload without a component calls
 * the deprecated overload that takes one, passing null. That overload hands the layout id to
 * inflateInternal or to ViewDataBinding.bind and casts the result to this type.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel;

/**
 * Callers work with this abstract type. setViewModel and the writing of view text belong to the
 * concrete subclass.
 */
public abstract class FragmentCreateMobileKeyBinding extends ViewDataBinding {
  /**
   * Despite its prefix this is a TextView, and the subclass sets its text from the view model.
   */
  public final TextView btnGetMobileKey;

  public final ConstraintLayout clGuideMobileKeys;

  public final ConstraintLayout clYourRoom;

  public final CardView cvGetMobileKey;

  public final ImageView ivReceiptArrow;

  public final SwitchCompat sCreateKeyAuto;

  /**
   * A plain View with no data bound to it, exposed only so code can reach it.
   */
  public final View separator;

  public final TextView tvBannerText;

  public final TextView tvCreateKeyAuto;

  public final TextView tvGuideMobileKey;

  public final TextView tvNoThanks;

  public final TextView tvPhysicalKeyCard;

  public final TextView tvVisitReception;

  public final TextView tvYourRoom;

  public final TextView tvYourRoomNumber;

  public final View vCreateKeyAutoLine;

  public final View vGuideMobileKeysLine;

  public final View vPhysicalKeyCard;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is assigned.
   */
  protected CreateMobileKeyViewModel mViewModel;

  /**
   * Arguments are stored in parameter order, so a subclass must pass each view in the matching
   * position. _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentCreateMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetMobileKey, ConstraintLayout clGuideMobileKeys, ConstraintLayout clYourRoom,
      CardView cvGetMobileKey, ImageView ivReceiptArrow, SwitchCompat sCreateKeyAuto,
      View separator, TextView tvBannerText, TextView tvCreateKeyAuto, TextView tvGuideMobileKey,
      TextView tvNoThanks, TextView tvPhysicalKeyCard, TextView tvVisitReception,
      TextView tvYourRoom, TextView tvYourRoomNumber, View vCreateKeyAutoLine,
      View vGuideMobileKeysLine, View vPhysicalKeyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetMobileKey = btnGetMobileKey;
    this.clGuideMobileKeys = clGuideMobileKeys;
    this.clYourRoom = clYourRoom;
    this.cvGetMobileKey = cvGetMobileKey;
    this.ivReceiptArrow = ivReceiptArrow;
    this.sCreateKeyAuto = sCreateKeyAuto;
    this.separator = separator;
    this.tvBannerText = tvBannerText;
    this.tvCreateKeyAuto = tvCreateKeyAuto;
    this.tvGuideMobileKey = tvGuideMobileKey;
    this.tvNoThanks = tvNoThanks;
    this.tvPhysicalKeyCard = tvPhysicalKeyCard;
    this.tvVisitReception = tvVisitReception;
    this.tvYourRoom = tvYourRoom;
    this.tvYourRoomNumber = tvYourRoomNumber;
    this.vCreateKeyAutoLine = vCreateKeyAutoLine;
    this.vGuideMobileKeysLine = vGuideMobileKeysLine;
    this.vPhysicalKeyCard = vPhysicalKeyCard;
  }

  public abstract void setViewModel(CreateMobileKeyViewModel viewModel);

  public CreateMobileKeyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true the inflated layout is added to root.
   * Otherwise root only supplies layout parameters.
   */
  public static FragmentCreateMobileKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCreateMobileKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, so the id
    // must belong to a layout bound by a subclass of it.
    return ViewDataBinding.<FragmentCreateMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_create_mobile_key, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given a parent's layout
   * parameters.
   */
  public static FragmentCreateMobileKeyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCreateMobileKeyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCreateMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_create_mobile_key, null, false, component);
  }

  /**
   * Builds a binding over an already inflated view, which must be the root of
   * fragment_create_mobile_key.
   */
  public static FragmentCreateMobileKeyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCreateMobileKeyBinding bind(View view,
      Object component) {
    return (FragmentCreateMobileKeyBinding)bind(component, view, R.layout.fragment_create_mobile_key);
  }
}
