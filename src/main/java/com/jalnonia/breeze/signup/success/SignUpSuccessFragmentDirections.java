/*
 * Supplies the only navigation action leaving the sign-up success screen: an argument-free
 * direction to the login activity, identified by the
 * action_fragment_sign_up_success_to_activity_login resource id.
 */
package com.jalnonia.breeze.signup.success;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class SignUpSuccessFragmentDirections {
  private SignUpSuccessFragmentDirections() {
  }

  public static NavDirections actionFragmentSignUpSuccessToActivityLogin() {
    return new ActionOnlyNavDirections(R.id.action_fragment_sign_up_success_to_activity_login);
  }
}
