/*
 * On a true FeatureManager callback, marks DeprecatedEventManager enabled and loads its deprecated
 * events, with CrashShield guarding the call. It also supplies the extractor constructor returned
 * by DefaultExtractorsFactory.c.
 */
package app.analytics;

import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.lang.reflect.Constructor;

import appevents.filter.DeprecatedEventManager;
import app.safety.CrashShield;

public final class SdkFeatureListener implements FeatureManager.a_2, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {
    @Override
    public final void b(boolean z) {
        if(z) {
            DeprecatedEventManager deprecated = DeprecatedEventManager.instance;
            boolean disabled = CrashShield.isDisabled(DeprecatedEventManager.class);
            if(disabled)
                return;

            try {
                // The static flag is set before loading, so it stays true even when
                // loadDeprecatedEvents throws and CrashShield absorbs the error.
                DeprecatedEventManager.enabled = true;
                DeprecatedEventManager.instance.loadDeprecatedEvents();
            }
            catch (Throwable throwable) {
                CrashShield.handleThrowable(DeprecatedEventManager.class, throwable);
            }
        }
    }

    @Override
    public final Constructor getConstructor() {
        return DefaultExtractorsFactory.c();
    }
}
