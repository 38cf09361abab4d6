/*
 * Declares the typed handle for one row of the country code list: three text views for the flag,
 * the country name and the dialling number. It has no bindable variable, so callers fill the views
 * directly. The inflate and bind overloads fill in the default component when none is given and
 * hand R.layout.fragment_country_code_item to ViewDataBinding, which builds the concrete subclass.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryNumber;

  /**
   * The subclass passes 0 observed fields and the three text views it located by id.
   */
  public FragmentCountryCodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCountryFlag, TextView tvCountryName, TextView tvCountryNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryFlag = tvCountryFlag;
    this.tvCountryName = tvCountryName;
    this.tvCountryNumber = tvCountryNumber;
  }

  @NonNull
  public static FragmentCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, which a list row needs
    // to size itself.
    return ViewDataBinding.<FragmentCountryCodeItemBinding>inflateInternal(inflater, R.layout.fragment_country_code_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters.
    return ViewDataBinding.<FragmentCountryCodeItemBinding>inflateInternal(inflater, R.layout.fragment_country_code_item, null, false, component);
  }

  public static FragmentCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_country_code_item.
    return (FragmentCountryCodeItemBinding)bind(component, view, R.layout.fragment_country_code_item);
  }
}
