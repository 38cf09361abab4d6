/*
 * Supplies the navigation action from the new-password screen to support; it holds only a resource
 * id and passes no arguments.
 */
package com.jalnonia.breeze.reset.newPassword;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class NewPasswordFragmentDirections {
  private NewPasswordFragmentDirections() {
  }

  public static NavDirections actionFragmentNewPasswordToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragment_new_password_to_fragment_support);
  }
}
