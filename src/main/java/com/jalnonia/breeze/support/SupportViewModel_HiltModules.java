/*
 * Dagger modules that register SupportViewModel with Hilt: BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies a constant true flag for it.
 */
package com.jalnonia.breeze.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class SupportViewModel_HiltModules {
    private SupportViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(SupportViewModel supportViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            return true;
        }
    }
}
