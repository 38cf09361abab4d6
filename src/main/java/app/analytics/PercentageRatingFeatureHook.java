/*
 * Serves three library hooks. Its FeatureManager callback enables and loads RatingManager under
 * CrashShield protection. It passes bundles to PercentageRating.b for restoring ratings, and it
 * supplies the extractor constructor returned by DefaultExtractorsFactory.b.
 */
package app.analytics;

import android.os.Bundle;

import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.rating.RatingManager;
import app.safety.CrashShield;

public final class PercentageRatingFeatureHook implements FeatureManager.a_2, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Bundleable.Creator {

    @Override
    public final void b(boolean z) {
        // Only a true argument triggers work. If CrashShield has disabled RatingManager, the
        // method returns at once.
        if(z) {
            RatingManager rating = RatingManager.instance;
            boolean disabled = CrashShield.isDisabled(RatingManager.class);
            if(disabled)
                return;

            try {
                // The shared AtomicBoolean is set before load runs, so it stays true even if load
                // throws. A throwable from either step goes to CrashShield and is not rethrown.
                AtomicBoolean enabledFlag = RatingManager.enabled;
                enabledFlag.set(true);
                RatingManager.load();
            }
            catch (Throwable throwable) {
                CrashShield.handleThrowable(RatingManager.class, throwable);
            }
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable$Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return PercentageRating.b(bundle);
    }

    @Override // com.google.android.exoplayer2.extractor.DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier
    public final Constructor getConstructor() {
        // Whatever DefaultExtractorsFactory.b returns is passed straight through, with no caching
        // here.
        return DefaultExtractorsFactory.b();
    }
}
