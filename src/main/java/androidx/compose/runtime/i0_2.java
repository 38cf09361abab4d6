/*
 * Small helpers for reading a list from its end and for logging through two logger APIs.
 */
package androidx.compose.runtime;

import com.adyen.checkout.core.AdyenLogLevel;
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger;

import java.util.List;

public final class i0_2 {
    /**
     * The index counts back from the end, so i=1 returns the last element. Both i=0 and an i
     * larger than the size throw IndexOutOfBoundsException.
     */
    public static Object a(List list, int i) {
        return list.get(list.size() - i);
    }

    /**
     * Joins the two strings into a single debug message.
     */
    public static void b(String str, String str2, ILogger iLogger) {
        iLogger.debug(new StringBuilder(str).append(str2).toString());
    }

    // The holder is only null-checked; the level is tested against the shared logger.
    public static boolean c(logging.Logging.LoggerHolder loggerHolder, AdyenLogLevel adyenLogLevel) {
        loggerHolder.getClass();
        return logging.Logging.LoggerHolder.getLogger().isLoggable(adyenLogLevel);
    }
}
