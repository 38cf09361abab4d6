/*
 * Exposes the two navigation actions that leave the mobile keys info screen as NavDirections. Each
 * one wraps only an action id from R and carries no arguments.
 */
package com.jalnonia.breeze.mobilekeys.guide;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.jalnonia.breeze.R;

public class MobileKeysInfoFragmentDirections {
    /**
     * Private constructor, so only the static factory methods are used.
     */
    private MobileKeysInfoFragmentDirections() {
    }

    public static NavDirections actionFragmentMobileKeysGuideToActivityMobileKeysVideo() {
        return new ActionOnlyNavDirections(R.id.action_fragment_mobile_keys_guide_to_activity_mobile_keys_video);
    }

    public static NavDirections actionFragmentMobileKeysInfoToActivityPaymentCheckInCreateKey() {
        return new ActionOnlyNavDirections(R.id.action_fragment_mobile_keys_info_to_activity_payment_check_in_create_key);
    }
}
