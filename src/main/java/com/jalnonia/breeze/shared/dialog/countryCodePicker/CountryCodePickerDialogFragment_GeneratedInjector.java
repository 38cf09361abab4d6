/*
 * Hook the fragment component implements so inject() can fill a CountryCodePickerDialogFragment.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker;

public interface CountryCodePickerDialogFragment_GeneratedInjector {
  void injectCountryCodePickerDialogFragment(
      CountryCodePickerDialogFragment countryCodePickerDialogFragment);
}
