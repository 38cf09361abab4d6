/*
 * Timer task that clears the stored source application and then flushes pending app events with
 * reason TIMER. The flush is skipped when the configured flush behavior is EXPLICIT_ONLY.
 */
package app.analytics;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;

import app.safety.CrashShield;

public final class TimerFlushRunnable implements Runnable {
    @Override
    public final void run() {
        boolean disabled = CrashShield.isDisabled(AppEventsState.class);
        if (disabled) {
            return;
        }
        try
        {
            AppEventsState.sourceApplication = null;
            AppEventsLogger.b.getClass();
            AppEventsConfig.instance.getClass();
            AppEventsLogger.FlushBehavior flush = AppEventsConfig.Settings.getFlushBehavior();
            AppEventsLogger.FlushBehavior explicitOnly = AppEventsLogger.FlushBehavior.EXPLICIT_ONLY;
            // With EXPLICIT_ONLY the timer tick sends nothing, although sourceApplication has
            // already been cleared. Any throwable goes to CrashShield.
            if (flush != explicitOnly) {
                AppEventsState.flush(FlushReason.TIMER);
            }
            return;
        }
        catch (Throwable throwable)
        {
            CrashShield.handleThrowable(AppEventsState.class, throwable);
        }
    }
}
