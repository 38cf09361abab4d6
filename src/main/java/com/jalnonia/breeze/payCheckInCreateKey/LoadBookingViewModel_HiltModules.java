/*
 * Groups two modules for LoadBookingViewModel: KeyModule supplies a constant boolean, and
 * BindsModule exposes LoadBookingViewModel under the ViewModel type.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class LoadBookingViewModel_HiltModules {

    private LoadBookingViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // Constant true; no input changes it.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(LoadBookingViewModel viewModel);
    }
}
