/*
 * Dagger modules that register SplashViewModel with Hilt: BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies a constant true flag for it.
 */
package com.jalnonia.breeze.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class SplashViewModel_HiltModules {
    private SplashViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(SplashViewModel splashViewModel);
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
