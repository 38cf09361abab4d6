package com.jalnonia.breeze.mobilekeys.guide;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions out of the mobile keys info screen. Each carries only an action resource id
 * and no arguments.
 */
public class MobileKeysInfoFragmentDirections {
    private MobileKeysInfoFragmentDirections() {
    }

    public static NavDirections actionFragmentMobileKeysGuideToActivityMobileKeysVideo() {
        return new ActionOnlyNavDirections(2131361923);
    }

    public static NavDirections actionFragmentMobileKeysInfoToActivityPaymentCheckInCreateKey() {
        return new ActionOnlyNavDirections(2131361924);
    }
}
