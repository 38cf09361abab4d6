/*
 * Static factories for the three navigation actions that leave the login pager: reset password,
 * sign-up and the MFA dialog. Each call returns a new a_2 holding only that action's resource id,
 * and the private constructor blocks instances.
 */
package com.jalnonia.breeze.login;

import androidx.navigation.NavDirections;
import androidx.navigation.a_2;

import com.jalnonia.breeze.R;

public class LoginPagerFragmentDirections {
  private LoginPagerFragmentDirections() {
  }

  public static NavDirections actionFragmentLoginPagerToActivityResetPassword() {
    return new a_2(R.id.action_fragment_login_pager_to_activity_reset_password);
  }

  public static NavDirections actionFragmentLoginPagerToActivitySignUp() {
    return new a_2(R.id.action_fragment_login_pager_to_activity_sign_up);
  }

  public static NavDirections actionFragmentLoginPagerToFragmentMfaDialog() {
    return new a_2(R.id.action_fragment_login_pager_to_fragment_mfa_dialog);
  }
}
