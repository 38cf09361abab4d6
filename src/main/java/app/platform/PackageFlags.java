/*
 * Builds an ApplicationInfoFlags object with value 128, for PackageManager queries that take flag
 * objects.
 */
package app.platform;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }
}
