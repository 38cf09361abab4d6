/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

import android.app.Notification;

/** Starts and stops the scan for readers. No readers can be reached here, so a scan finds none. */
public class ReaderConnectionController {
    private boolean scanning;
    private Notification notification;

    public void startForegroundScanning(Notification notification) {
        this.notification = notification;
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
        notification = null;
    }

    public boolean isScanning() {
        return scanning;
    }
}
