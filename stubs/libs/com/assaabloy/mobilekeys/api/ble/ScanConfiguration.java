/* Stand-in for the ASSA ABLOY mobile keys SDK (not served): only the members the app calls. */
package com.assaabloy.mobilekeys.api.ble;

import java.util.Arrays;
import java.util.List;

public class ScanConfiguration {
    private final List<OpeningTrigger> openingTriggers;
    private final List<Integer> lockServiceCodes;
    private final ScanMode scanMode;
    private final RssiSensitivity rssiSensitivity;
    private final boolean allowBackgroundScanning;
    private final BluetoothMode bluetoothMode;
    private final boolean connectingToReaderStopsScanning;

    private ScanConfiguration(Builder builder) {
        openingTriggers = builder.openingTriggers;
        lockServiceCodes = builder.lockServiceCodes;
        scanMode = builder.scanMode;
        rssiSensitivity = builder.rssiSensitivity;
        allowBackgroundScanning = builder.allowBackgroundScanning;
        bluetoothMode = builder.bluetoothMode;
        connectingToReaderStopsScanning = builder.connectingToReaderStopsScanning;
    }

    public List<Integer> getLockServiceCodes() {
        return lockServiceCodes;
    }

    public static class Builder {
        private final List<OpeningTrigger> openingTriggers;
        private final List<Integer> lockServiceCodes;
        private ScanMode scanMode = ScanMode.OPTIMIZE_POWER;
        private RssiSensitivity rssiSensitivity = RssiSensitivity.NORMAL;
        private boolean allowBackgroundScanning;
        private BluetoothMode bluetoothMode = BluetoothMode.SINGLE;
        private boolean connectingToReaderStopsScanning = true;

        public Builder(OpeningTrigger[] openingTriggers, Integer... lockServiceCodes) {
            this.openingTriggers = Arrays.asList(openingTriggers);
            this.lockServiceCodes = Arrays.asList(lockServiceCodes);
        }

        public Builder setScanMode(ScanMode scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setRssiSensitivity(RssiSensitivity rssiSensitivity) {
            this.rssiSensitivity = rssiSensitivity;
            return this;
        }

        public Builder setAllowBackgroundScanning(boolean allow) {
            this.allowBackgroundScanning = allow;
            return this;
        }

        public Builder setBluetoothModeIfSupported(BluetoothMode bluetoothMode) {
            this.bluetoothMode = bluetoothMode;
            return this;
        }

        public Builder setConnectingToReaderStopsScanning(boolean stops) {
            this.connectingToReaderStopsScanning = stops;
            return this;
        }

        public ScanConfiguration build() {
            return new ScanConfiguration(this);
        }
    }
}
