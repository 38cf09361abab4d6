/*
 * Hands the current shared access-token cache to SessionStateManager.clearCache, then replaces it
 * with a new AccessTokenCache. The whole step is skipped when CrashShield has disabled
 * AppEventsState.
 */
package app.analytics;

import app.safety.CrashShield;

public final class ResetStateRunnable implements Runnable {
    @Override
    public final void run() {
        boolean disabled = CrashShield.isDisabled(AppEventsState.class);
        if (disabled) {
            return;
        }
        try
        {
            String tag = SessionStateManager.tag;
            AccessTokenCache accessTokenCache = AppEventsState.accessTokenCache;
            // The old cache is read before the assignment, so clearCache gets the outgoing cache
            // and not its replacement. If clearCache throws, the assignment is skipped and the old
            // cache stays in place.
            SessionStateManager.clearCache(accessTokenCache);
            AppEventsState.accessTokenCache = new AccessTokenCache();
            return;
        }
        catch (Throwable throwable)
        {
            CrashShield.handleThrowable(AppEventsState.class, throwable);
        }
    }
}
