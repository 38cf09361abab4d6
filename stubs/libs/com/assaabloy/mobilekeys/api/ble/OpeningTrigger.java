/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api.ble;

/** What makes a reader open when in range. */
public interface OpeningTrigger {
}
