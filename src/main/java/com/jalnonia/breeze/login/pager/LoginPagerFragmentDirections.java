package com.jalnonia.breeze.login.pager;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Each method wraps a fixed navigation action id, and these ids must match the actions in the
 * navigation graph.
 */
public class LoginPagerFragmentDirections {
    private LoginPagerFragmentDirections() {
    }

    public static NavDirections actionFragmentLoginPagerToActivityProfileOptions() {
        return new ActionOnlyNavDirections(2131361918);
    }

    public static NavDirections actionFragmentLoginPagerToActivityResetPassword() {
        return new ActionOnlyNavDirections(2131361919);
    }

    public static NavDirections actionFragmentLoginPagerToActivitySignUp() {
        return new ActionOnlyNavDirections(2131361920);
    }
}
