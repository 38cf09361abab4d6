/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api.ble;

/** Told what happens when the phone talks to a reader. */
public interface ReaderConnectionListener {
    void onReaderConnectionOpened(String readerName);

    /** The reader closed the connection; accessGranted tells whether it opened. */
    void onReaderConnectionClosed(String readerName, boolean accessGranted);

    void onReaderConnectionFailed(String readerName, String reason);
}
