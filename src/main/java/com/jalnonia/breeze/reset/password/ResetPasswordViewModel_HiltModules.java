/*
 * Declares the two Hilt modules for ResetPasswordViewModel, one binding it as a ViewModel and one
 * supplying a boolean; the outer class only groups them.
 */
package com.jalnonia.breeze.reset.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ResetPasswordViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(ResetPasswordViewModel resetPasswordViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // The value is constant, so every request gets true.
            return true;
        }
    }

    private ResetPasswordViewModel_HiltModules() {
    }
}
