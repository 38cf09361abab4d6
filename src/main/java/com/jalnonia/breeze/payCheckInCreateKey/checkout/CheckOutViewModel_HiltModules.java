/*
 * Holds two Dagger modules for CheckOutViewModel: one binds it under the ViewModel type, the other
 * provides a constant boolean.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class CheckOutViewModel_HiltModules {
    private CheckOutViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(CheckOutViewModel checkOutViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true and takes no inputs, so every request yields the same value.
         */
        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
