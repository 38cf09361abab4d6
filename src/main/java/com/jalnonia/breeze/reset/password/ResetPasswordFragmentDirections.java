/*
 * Holds navigation actions out of the reset-password screen. Each method wraps one navigation
 * action id in an ActionOnlyNavDirections that carries no arguments, and the private constructor
 * leaves only the static methods.
 */
package com.jalnonia.breeze.reset.password;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalnonia.breeze.R;

public class ResetPasswordFragmentDirections {
    private ResetPasswordFragmentDirections() {
    }

    public static NavDirections actionFragmentResetPasswordToFragmentNewPassword() {
        return new ActionOnlyNavDirections(R.id.action_fragment_reset_password_to_fragment_new_password);
    }

    public static NavDirections actionFragmentResetPasswordToFragmentResetSuccess() {
        return new ActionOnlyNavDirections(R.id.action_fragment_reset_password_to_fragment_reset_success);
    }

    public static NavDirections actionFragmentResetPasswordToToActivityProfileOptions() {
        return new ActionOnlyNavDirections(R.id.action_fragment_reset_password_to_to_activity_profile_options);
    }
}
