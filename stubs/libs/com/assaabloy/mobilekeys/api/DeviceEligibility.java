/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;

/** What this device supports; the recommended sensitivity is HIGH for every device here. */
public class DeviceEligibility {
    public RssiSensitivity recommendedRssiSensitivity() {
        return RssiSensitivity.HIGH;
    }
}
