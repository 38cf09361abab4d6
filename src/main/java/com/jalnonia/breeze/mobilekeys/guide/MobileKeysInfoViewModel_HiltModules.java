/*
 * Groups the two Dagger modules for MobileKeysInfoViewModel. BindsModule exposes the view model
 * under the ViewModel type, and KeyModule provides the constant true.
 */
package com.jalnonia.breeze.mobilekeys.guide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class MobileKeysInfoViewModel_HiltModules {
    /**
     * Cannot be instantiated; only the nested modules are used.
     */
    private MobileKeysInfoViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        public abstract ViewModel binds(MobileKeysInfoViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
