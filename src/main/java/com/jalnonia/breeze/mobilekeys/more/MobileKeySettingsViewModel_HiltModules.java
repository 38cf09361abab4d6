/*
 * Holds two Dagger modules for MobileKeySettingsViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule provides a constant true. Each module and the outer holder have private
 * constructors.
 */
package com.jalnonia.breeze.mobilekeys.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class MobileKeySettingsViewModel_HiltModules {
    private MobileKeySettingsViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(MobileKeySettingsViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // Unconditional, and the generated provide factory forwards to this method.
            return true;
        }
    }
}
