/*
 * Supplies the navigation action that leads from the change-password screen to the new-password
 * screen, as NavDirections holding only the action id and no arguments.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class ChangePasswordFragmentDirections {
  /**
   * The constructor is private because the class only offers a static helper.
   */
  private ChangePasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentChangePasswordToFragmentNewPassword() {
    return new ActionOnlyNavDirections(R.id.actionFragmentChangePasswordToFragmentNewPassword);
  }
}
