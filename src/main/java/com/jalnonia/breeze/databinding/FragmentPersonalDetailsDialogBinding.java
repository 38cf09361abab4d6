/*
 * Declares the typed view holder for fragment_personal_details_dialog: final fields for its
 * buttons, container layouts, progress bar and text views, bindings for included layouts (toolbar,
 * text-input variants, info banner, image with text), and a bindable
 * PersonalDetailsDialogViewModel slot. The static inflate and bind factories pass this layout id
 * to ViewDataBinding. Because the class is abstract, a subclass supplies every field through the
 * protected constructor and implements the model setter. Callers inflate or bind first, then set
 * the model for its values to reach the views.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;

public abstract class FragmentPersonalDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clButtonAndInfo;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clEditLastName;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clMastercardInfo;

  /**
   * Typed as InfoBannerLayoutBinding, whereas the new-password binding's field of the same name is
   * ErrorBannerLayoutBinding, so code shared between the two screens cannot use them
   * interchangeably.
   */
  @NonNull
  public final InfoBannerLayoutBinding errorBannerLayout;

  @NonNull
  public final ImageView ivMastercardInfo;

  /**
   * Six fields (city, country, email, last name, street, zip code) use the same TilLayoutBinding
   * type, each a separate include instance.
   */
  @NonNull
  public final TilLayoutBinding layoutCity;

  @NonNull
  public final TilLayoutBinding layoutCountry;

  @NonNull
  public final TilLayoutBinding layoutEmail;

  /**
   * Unlike the other name and address fields, this one uses the
   * TilWithEndDrawableDisabledLayoutBinding include type.
   */
  @NonNull
  public final TilWithEndDrawableDisabledLayoutBinding layoutFirstName;

  @NonNull
  public final TilLayoutBinding layoutLastName;

  @NonNull
  public final ImageWithTextLayoutBinding layoutReceiptInfo;

  @NonNull
  public final TilLayoutBinding layoutStreet;

  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final TilLayoutBinding layoutZipCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBtnDone;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvMastercardInfoDescription;

  @NonNull
  public final TextView tvMastercardInfoDescriptionLink;

  @NonNull
  public final TextView tvMastercardInfoTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCountry;

  @Bindable
  protected PersonalDetailsDialogViewModel mPersonalDetailsDialogViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; each argument is stored
   * as passed, with no null check.
   */
  public FragmentPersonalDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnOkay, ConstraintLayout clAddress,
      ConstraintLayout clButtonAndInfo, ConstraintLayout clCountry, ConstraintLayout clDetails,
      ConstraintLayout clEditLastName, ConstraintLayout clEmail, ConstraintLayout clLayout,
      ConstraintLayout clMastercardInfo, InfoBannerLayoutBinding errorBannerLayout,
      ImageView ivMastercardInfo, TilLayoutBinding layoutCity, TilLayoutBinding layoutCountry,
      TilLayoutBinding layoutEmail, TilWithEndDrawableDisabledLayoutBinding layoutFirstName,
      TilLayoutBinding layoutLastName, ImageWithTextLayoutBinding layoutReceiptInfo,
      TilLayoutBinding layoutStreet, ToolbarLayoutBinding layoutToolbar,
      TilLayoutBinding layoutZipCode, ProgressBar progressBar, RelativeLayout rlBtnDone,
      TextView tvEmailTitle, TextView tvMastercardInfoDescription,
      TextView tvMastercardInfoDescriptionLink, TextView tvMastercardInfoTitle, View vCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnOkay = btnOkay;
    this.clAddress = clAddress;
    this.clButtonAndInfo = clButtonAndInfo;
    this.clCountry = clCountry;
    this.clDetails = clDetails;
    this.clEditLastName = clEditLastName;
    this.clEmail = clEmail;
    this.clLayout = clLayout;
    this.clMastercardInfo = clMastercardInfo;
    this.errorBannerLayout = errorBannerLayout;
    this.ivMastercardInfo = ivMastercardInfo;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutReceiptInfo = layoutReceiptInfo;
    this.layoutStreet = layoutStreet;
    this.layoutToolbar = layoutToolbar;
    this.layoutZipCode = layoutZipCode;
    this.progressBar = progressBar;
    this.rlBtnDone = rlBtnDone;
    this.tvEmailTitle = tvEmailTitle;
    this.tvMastercardInfoDescription = tvMastercardInfoDescription;
    this.tvMastercardInfoDescriptionLink = tvMastercardInfoDescriptionLink;
    this.tvMastercardInfoTitle = tvMastercardInfoTitle;
    this.vCountry = vCountry;
  }

  /**
   * A subclass stores the model and schedules a rebind; passing null clears it.
   */
  public abstract void setPersonalDetailsDialogViewModel(
      @Nullable PersonalDetailsDialogViewModel personalDetailsDialogViewModel);

  @Nullable
  public PersonalDetailsDialogViewModel getPersonalDetailsDialogViewModel() {
    return mPersonalDetailsDialogViewModel;
  }

  /**
   * getDefaultComponent runs first so the default binder mapper exists before inflateInternal
   * resolves the layout; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static FragmentPersonalDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes no parent, so the tree is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentPersonalDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component is an optional DataBindingComponent supplying custom binding adapters; null
   * falls back to the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_personal_details_dialog, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_personal_details_dialog, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_personal_details_dialog.
   */
  public static FragmentPersonalDetailsDialogBinding bind(@NonNull View view) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPersonalDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since the static
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (FragmentPersonalDetailsDialogBinding)bind(component, view, R.layout.fragment_personal_details_dialog);
  }
}
