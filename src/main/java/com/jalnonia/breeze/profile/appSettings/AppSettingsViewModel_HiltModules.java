/*
 * Holds the Dagger modules for AppSettingsViewModel. BindsModule exposes it as a ViewModel binding
 * and KeyModule provides a boolean true. Private constructors leave only the static or abstract
 * members usable.
 */
package com.jalnonia.breeze.profile.appSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AppSettingsViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        public abstract ViewModel binds(AppSettingsViewModel viewModel);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {

        @Provides
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private AppSettingsViewModel_HiltModules() {
    }
}
