/*
 * Declares the typed handle for the country code picker dialog: the included toolbar's binding, a
 * LinearLayout, the RecyclerView that lists countries and the SearchView above it. It also holds
 * the CountryCodePickerViewModel that the subclass setter assigns. The inflate and bind overloads
 * fill in the default component when none is given and pass
 * R.layout.fragment_country_code_picker_dialog to ViewDataBinding, which creates the subclass. The
 * constructor only stores the views that the subclass has already located.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCountryCodePickerDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, through which its inner views are reached.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final LinearLayout ll;

  /**
   * List of all countries; the rows can use the country code item layout.
   */
  @NonNull
  public final RecyclerView rvAllCountries;

  @NonNull
  public final SearchView tietSearch;

  @Bindable
  protected CountryCodePickerViewModel mCountryCodePickerViewModel;

  /**
   * The views arrive already cast by the subclass from its slot array; _localFieldCount is the
   * number of fields that subclass observes.
   */
  public FragmentCountryCodePickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding layoutToolbar, LinearLayout ll,
      RecyclerView rvAllCountries, SearchView tietSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.ll = ll;
    this.rvAllCountries = rvAllCountries;
    this.tietSearch = tietSearch;
  }

  /**
   * Abstract so the subclass decides how a new model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setCountryCodePickerViewModel(
      @Nullable CountryCodePickerViewModel countryCodePickerViewModel);

  @Nullable
  public CountryCodePickerViewModel getCountryCodePickerViewModel() {
    return mCountryCodePickerViewModel;
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the dialog view is
    // not added to it.
    return ViewDataBinding.<FragmentCountryCodePickerDialogBinding>inflateInternal(inflater, R.layout.fragment_country_code_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<FragmentCountryCodePickerDialogBinding>inflateInternal(inflater, R.layout.fragment_country_code_picker_dialog, null, false, component);
  }

  public static FragmentCountryCodePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryCodePickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_country_code_picker_dialog.
    return (FragmentCountryCodePickerDialogBinding)bind(component, view, R.layout.fragment_country_code_picker_dialog);
  }
}
