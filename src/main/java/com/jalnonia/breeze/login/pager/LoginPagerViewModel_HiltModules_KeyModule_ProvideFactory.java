/*
 * Exposes LoginPagerViewModel_HiltModules.KeyModule.provide as a Provider of Boolean. create hands
 * back the single instance held in InstanceHolder, which is initialized when that holder class is
 * first loaded. get boxes the true value returned by provide.
 */
package com.jalnonia.breeze.login.pager;

import dagger.internal.Provider;

public final class LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    public static LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LoginPagerViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static LoginPagerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
