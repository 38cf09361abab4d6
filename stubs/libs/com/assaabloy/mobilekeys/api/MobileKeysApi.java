/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

/** Entry point: initialize once, then use the endpoint and the reader controller. */
public class MobileKeysApi {
    private static final MobileKeysApi INSTANCE = new MobileKeysApi();

    private MobileKeys mobileKeys;
    private ReaderConnectionController readerConnectionController;
    private ApiConfiguration apiConfiguration;
    private ScanConfiguration scanConfiguration;

    public static MobileKeysApi getInstance() {
        return INSTANCE;
    }

    public static DeviceEligibility checkEligibility(Context context) throws DeviceEligibilityException {
        if (!BleSupportHelper.hardwareSupportsBle(context)) {
            throw new DeviceEligibilityException("Bluetooth Low Energy is not supported");
        }
        return new DeviceEligibility();
    }

    /**
     * The context is ignored in this stub, which only keeps the configurations and creates fresh
     * endpoint and controller objects.
     */
    public synchronized void initialize(Context context, ApiConfiguration apiConfiguration, ScanConfiguration scanConfiguration) {
        this.apiConfiguration = apiConfiguration;
        this.scanConfiguration = scanConfiguration;
        mobileKeys = new MobileKeys();
        readerConnectionController = new ReaderConnectionController();
    }

    public synchronized boolean isInitialized() {
        return mobileKeys != null;
    }

    public MobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public ReaderConnectionController getReaderConnectionController() {
        return readerConnectionController;
    }
}
