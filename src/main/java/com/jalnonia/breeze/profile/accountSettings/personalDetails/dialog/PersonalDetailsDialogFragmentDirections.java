/*
 * Supplies the navigation action from the personal-details dialog to the country-code picker
 * dialog, as NavDirections that carry only the action id and no arguments.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class PersonalDetailsDialogFragmentDirections {
  /**
   * The private constructor leaves the static helper as the only entry point.
   */
  private PersonalDetailsDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentPersonalDetailsDialogToFragmentCountryCodePickerDialog(
      ) {
    return new ActionOnlyNavDirections(R.id.actionFragmentPersonalDetailsDialogToFragmentCountryCodePickerDialog);
  }
}
