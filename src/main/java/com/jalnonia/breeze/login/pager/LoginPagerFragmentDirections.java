/*
 * Static helpers build the navigation actions that leave the login pager. Each is an
 * ActionOnlyNavDirections that carries only an action id and no arguments. The targets are the
 * profile options, reset password and sign-up destinations.
 */
package com.jalnonia.breeze.login.pager;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.jalnonia.breeze.R;

public class LoginPagerFragmentDirections {
    /**
     * There are no instances; every helper is static.
     */
    private LoginPagerFragmentDirections() {
    }

    public static NavDirections actionFragmentLoginPagerToActivityProfileOptions() {
        return new ActionOnlyNavDirections(R.id.action_fragment_login_pager_to_activity_profile_options);
    }

    public static NavDirections actionFragmentLoginPagerToActivityResetPassword() {
        return new ActionOnlyNavDirections(R.id.action_fragment_login_pager_to_activity_reset_password);
    }

    public static NavDirections actionFragmentLoginPagerToActivitySignUp() {
        return new ActionOnlyNavDirections(R.id.action_fragment_login_pager_to_activity_sign_up);
    }
}
