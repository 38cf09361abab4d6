/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

public enum MobileKeysApiErrorCode {
    INTERNAL_ERROR,
    SERVER_UNREACHABLE,
    SDK_BUSY,
    INVALID_INVITATION_CODE,
    DEVICE_SETUP_FAILED,
    SDK_INCOMPATIBLE,
    DEVICE_NOT_ELIGIBLE,
    ENDPOINT_NOT_SETUP
}
