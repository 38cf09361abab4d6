/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

public class DeviceEligibilityException extends Exception {
    public DeviceEligibilityException(String message) {
        super(message);
    }
}
