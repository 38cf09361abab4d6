/*
 * Pairs two Dagger modules for LoginPagerViewModel: BindsModule binds it to the ViewModel type,
 * and KeyModule's provide always returns true. The private constructors keep both modules and this
 * holder from being instantiated.
 */
package com.jalnonia.breeze.login.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class LoginPagerViewModel_HiltModules {
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(LoginPagerViewModel vm);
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

    private LoginPagerViewModel_HiltModules() {
    }
}
