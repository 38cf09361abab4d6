/*
 * Orders Bluetooth LE scan results by casting both arguments to ScanResult and delegating to
 * ScanResultOrdering.compareScans.
 */
package app.platform;

import android.bluetooth.le.ScanResult;

import app.analytics2.ScanResultOrdering;

import java.util.Comparator;

public final class ScanResultComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ScanResultOrdering.compareScans((ScanResult) a, (ScanResult) b);
    }
}
