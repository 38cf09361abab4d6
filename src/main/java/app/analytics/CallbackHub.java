/*
 * One object serves several unrelated callback interfaces, and each method forwards to one other
 * component. These are a selection helper, AutoLogger startup on a true FeatureManager callback,
 * restoring a live configuration from a bundle through MediaItem.LiveConfiguration.a, and logging
 * logout cleanup as an action.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.jalnonia.breeze.main.network.LogoutService;

import java.util.HashSet;

import app.action.ActionRunnable;
import app.autolog.AutoLogger;
import app.safety.CrashShield;

public final class CallbackHub implements FeatureManager.a_2, androidx.compose.foundation.text.selection.n_2,
        androidx.core.view.m_2.b_2, ActionRunnable, Bundleable.Creator {

    /**
     * Adds the four strings to the given set. A value already present leaves the set unchanged, so
     * the set can end up with fewer than four new entries.
     */
    public static void addAllToSet(HashSet set, String s, String s1, String s2, String s3) {
        set.add(s);
        set.add(s1);
        set.add(s2);
        set.add(s3);
    }

    @Override
    public final androidx.compose.foundation.text.selection.j_2 a(androidx.compose.foundation.text.selection.v_2 state) {
        return androidx.compose.foundation.text.selection.o_2.a(state,
                androidx.compose.foundation.text.selection.n_2$a_2$a.a);
    }

    @Override
    public final void b(boolean z) {
        // Only true does anything, and nothing happens if CrashShield has disabled AutoLogger. The
        // enabled flag is set before start, and a throwable from start goes to CrashShield rather
        // than to the caller.
        if(z) {
            AutoLogger autoLogger = AutoLogger.instance;
            boolean disabled = CrashShield.isDisabled(AutoLogger.class);
            if(disabled)
                return;

            try {
                AutoLogger.enabled = true;
                AutoLogger.instance.start();
            }
            catch (Throwable throwable) {
                CrashShield.handleThrowable(AutoLogger.class, throwable);
            }
        }
    }

    @Override  // com.google.android.exoplayer2.Bundleable$Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return MediaItem.LiveConfiguration.a(bundle);
    }

    @Override
    public final void run() {
        // When run as an action, this only records the logout cleanup-success log.
        LogoutService.logCleanUpSuccess();
    }
}
