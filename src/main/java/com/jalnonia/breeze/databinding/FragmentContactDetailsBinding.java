/*
 * Declares the view references and the variable slot for the contact details form, where five of
 * the inputs are included text-field layouts exposed as their own bindings. The static inflate and
 * bind methods look up the default binding component when none is given. They then forward to
 * overloads that name the layout resource. A subclass implements setContactDetailsViewModel, which
 * is expected to store the model that the getter reads back.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueWithDetails;

  /**
   * The included field layouts are held as bindings rather than plain views, one per input, so
   * their inner views are reached through each TilLayoutBinding.
   */
  @NonNull
  public final TilLayoutBinding layoutAddress;

  @NonNull
  public final TilLayoutBinding layoutCity;

  @NonNull
  public final TilLayoutBinding layoutCountry;

  @NonNull
  public final TilLayoutBinding layoutEmail;

  @NonNull
  public final TilLayoutBinding layoutPostalCode;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvPhoneNumberValue;

  /**
   * Typed only as View; this class just stores it.
   */
  @NonNull
  public final View vCountry;

  @Bindable
  protected ContactDetailsViewModel mContactDetailsViewModel;

  /**
   * The parent constructor runs first with the component, root and number of observed fields;
   * every other argument is then stored unchanged.
   */
  public FragmentContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinueWithDetails, TilLayoutBinding layoutAddress,
      TilLayoutBinding layoutCity, TilLayoutBinding layoutCountry, TilLayoutBinding layoutEmail,
      TilLayoutBinding layoutPostalCode, TextView tvContactDetails, TextView tvPhoneNumberTitle,
      TextView tvPhoneNumberValue, View vCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithDetails = btnContinueWithDetails;
    this.layoutAddress = layoutAddress;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutEmail = layoutEmail;
    this.layoutPostalCode = layoutPostalCode;
    this.tvContactDetails = tvContactDetails;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvPhoneNumberValue = tvPhoneNumberValue;
    this.vCountry = vCountry;
  }

  /**
   * Implementations must keep the model in mContactDetailsViewModel so that
   * getContactDetailsViewModel returns it.
   */
  public abstract void setContactDetailsViewModel(
      @Nullable ContactDetailsViewModel contactDetailsViewModel);

  @Nullable
  public ContactDetailsViewModel getContactDetailsViewModel() {
    return mContactDetailsViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_contact_details, the layout id passed to
    // bind.
    return (FragmentContactDetailsBinding)bind(component, view, R.layout.fragment_contact_details);
  }
}
