/*
 * Registers LicencesViewModel with Hilt: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies a constant flag for it.
 */
package com.jalnonia.breeze.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

/**
 * Holds the modules that register LicencesViewModel. It is never instantiated.
 */
public final class LicencesViewModel_HiltModules {
    private LicencesViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binding lets the component hand out LicencesViewModel where a ViewModel is requested.
         */
        @Binds
        public abstract ViewModel binds(LicencesViewModel licencesViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // The flag carries no data; every call returns true.
            return true;
        }
    }
}
