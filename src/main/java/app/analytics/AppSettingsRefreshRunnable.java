/*
 * Gathers the distinct app IDs from the access-token pairs held in the shared cache. It then asks
 * FetchedAppSettingsManager to fetch settings for each of them, passing true as the second
 * argument.
 */
package app.analytics;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.safety.CrashShield;

public final class AppSettingsRefreshRunnable implements Runnable {
    @Override
    public final void run() {
        // A HashSet removes duplicates, so several pairs with the same app ID lead to a single
        // fetch.
        HashSet appIds = new HashSet();
        String tag = AppEventsState.tag;
        // When CrashShield has disabled AppEventsState, set stays null and nothing is fetched. A
        // throwable from reading the cache is handed to CrashShield instead of propagating, and
        // the loop then sees a null set.
        boolean disabled = CrashShield.isDisabled(AppEventsState.class);

        Set set = null;
        if(!disabled) {
            try {
                AccessTokenCache accessTokenCache = AppEventsState.accessTokenCache;
                set = accessTokenCache.appIdPairs();
            }
            catch (Throwable throwable) {
                CrashShield.handleThrowable(AppEventsState.class, throwable);
            }
        }

        if(set != null) for(Object obj: set) {
            appIds.add(((AccessTokenAppIdPair)obj).b());
        }

        Iterator iterator = appIds.iterator();
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            String s = (String)obj;
            FetchedAppSettingsManager.f(s, true);
        }
    }
}
