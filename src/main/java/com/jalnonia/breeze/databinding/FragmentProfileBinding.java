/*
 * Declares the profile screen's view holder: final references to its views and included layout
 * bindings, and a bindable ProfileViewModel. Static inflate and bind methods create or attach the
 * binding. A subclass supplies setProfileViewModel, which stores the model in mProfileViewModel,
 * and callers read it back through getProfileViewModel.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.profile.ProfileViewModel;

/**
 * The many fields typed as RowSectionItemBinding are separate instances of one included row
 * layout, each filling its own slot.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnShowEmployeeID;

  @NonNull
  public final Button btnShowRedCarpet;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clCollapsed;

  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final LinearLayout clLoggedIn;

  @NonNull
  public final ConstraintLayout clLoggedOut;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clUpdateApp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivUpdateApp;

  @NonNull
  public final RowSectionItemBinding layoutAcknowledgments;

  @NonNull
  public final RowSectionItemBinding layoutAppSettings;

  @NonNull
  public final RowSectionItemBinding layoutContactService;

  /**
   * Binding of the included error layout, separate from the rest of the screen content.
   */
  @NonNull
  public final FragmentErrorBinding layoutError;

  @NonNull
  public final RowSectionItemBinding layoutFeedback;

  @NonNull
  public final RowSectionItemBinding layoutMembershipConditions;

  /**
   * Binding of the included progress bar with text.
   */
  @NonNull
  public final ProgressbarWithTextLayoutBinding layoutProgressbar;

  @NonNull
  public final RowSectionItemBinding layoutQuestions;

  @NonNull
  public final RowSectionItemBinding layoutTermsOfUse;

  @NonNull
  public final RowSectionItemBinding layoutUserTermsOfUse;

  @NonNull
  public final View line;

  @NonNull
  public final RowSectionItemBinding llAccountSettings;

  @NonNull
  public final SwipeRefreshLayout loggedIn;

  @Nullable
  public final MaintenanceBannerLayoutBinding maintenanceBannerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ConstraintLayout topBox;

  @NonNull
  public final TextView tvAccountFullName;

  @NonNull
  public final TextView tvAccountMemberId;

  @NonNull
  public final TextView tvAppVersionText;

  @NonNull
  public final TextView tvHelpSupport;

  @NonNull
  public final TextView tvKeepTrack;

  @NonNull
  public final TextView tvLegally;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSignInOrUp;

  @NonNull
  public final TextView tvSignUpCollapsed;

  @NonNull
  public final TextView tvUpdateApp;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final View vContactService;

  @NonNull
  public final View vSettings;

  @NonNull
  public final View vUserTermsOfUse;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * The parameter order is the slot order the subclass passes, and each argument is stored
   * unchanged in the field of the same name.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnLogin, Button btnLogout, Button btnShowEmployeeID,
      Button btnShowRedCarpet, Button btnSignIn, ConstraintLayout clCollapsed,
      LinearLayout clLayout, LinearLayout clLoggedIn, ConstraintLayout clLoggedOut,
      ConstraintLayout clMember, ConstraintLayout clUpdateApp,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      ImageView ivUpdateApp, RowSectionItemBinding layoutAcknowledgments,
      RowSectionItemBinding layoutAppSettings, RowSectionItemBinding layoutContactService,
      FragmentErrorBinding layoutError, RowSectionItemBinding layoutFeedback,
      RowSectionItemBinding layoutMembershipConditions, ProgressbarWithTextLayoutBinding layoutProgressbar,
      RowSectionItemBinding layoutQuestions, RowSectionItemBinding layoutTermsOfUse,
      RowSectionItemBinding layoutUserTermsOfUse, View line, RowSectionItemBinding llAccountSettings,
      SwipeRefreshLayout loggedIn, MaintenanceBannerLayoutBinding maintenanceBannerLayout,
      NestedScrollView scrollView, Toolbar tbToolbar, ConstraintLayout topBox,
      TextView tvAccountFullName, TextView tvAccountMemberId, TextView tvAppVersionText,
      TextView tvHelpSupport, TextView tvKeepTrack, TextView tvLegally, TextView tvMemberId,
      TextView tvMemberLevel, TextView tvName, TextView tvSettings, TextView tvSignInOrUp,
      TextView tvSignUpCollapsed, TextView tvUpdateApp, TextView tvVersionNumber,
      View vContactService, View vSettings, View vUserTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnShowEmployeeID = btnShowEmployeeID;
    this.btnShowRedCarpet = btnShowRedCarpet;
    this.btnSignIn = btnSignIn;
    this.clCollapsed = clCollapsed;
    this.clLayout = clLayout;
    this.clLoggedIn = clLoggedIn;
    this.clLoggedOut = clLoggedOut;
    this.clMember = clMember;
    this.clUpdateApp = clUpdateApp;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivUpdateApp = ivUpdateApp;
    this.layoutAcknowledgments = layoutAcknowledgments;
    this.layoutAppSettings = layoutAppSettings;
    this.layoutContactService = layoutContactService;
    this.layoutError = layoutError;
    this.layoutFeedback = layoutFeedback;
    this.layoutMembershipConditions = layoutMembershipConditions;
    this.layoutProgressbar = layoutProgressbar;
    this.layoutQuestions = layoutQuestions;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.layoutUserTermsOfUse = layoutUserTermsOfUse;
    this.line = line;
    this.llAccountSettings = llAccountSettings;
    this.loggedIn = loggedIn;
    this.maintenanceBannerLayout = maintenanceBannerLayout;
    this.scrollView = scrollView;
    this.tbToolbar = tbToolbar;
    this.topBox = topBox;
    this.tvAccountFullName = tvAccountFullName;
    this.tvAccountMemberId = tvAccountMemberId;
    this.tvAppVersionText = tvAppVersionText;
    this.tvHelpSupport = tvHelpSupport;
    this.tvKeepTrack = tvKeepTrack;
    this.tvLegally = tvLegally;
    this.tvMemberId = tvMemberId;
    this.tvMemberLevel = tvMemberLevel;
    this.tvName = tvName;
    this.tvSettings = tvSettings;
    this.tvSignInOrUp = tvSignInOrUp;
    this.tvSignUpCollapsed = tvSignUpCollapsed;
    this.tvUpdateApp = tvUpdateApp;
    this.tvVersionNumber = tvVersionNumber;
    this.vContactService = vContactService;
    this.vSettings = vSettings;
    this.vUserTermsOfUse = vUserTermsOfUse;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile layout under the given parent, optionally attaching it, and returns its
    // binding.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Attaches to an already inflated profile view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick it up.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);
}
