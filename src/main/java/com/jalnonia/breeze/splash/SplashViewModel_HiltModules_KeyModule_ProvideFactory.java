/*
 * Single shared provider whose get() returns the value of
 * SplashViewModel_HiltModules.KeyModule.provide(), which is true, boxed as a Boolean.
 */
package com.jalnonia.breeze.splash;

import dagger.internal.Provider;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates to the module instead of repeating the constant, so a change to the module's value
     * is picked up here.
     */
    public static boolean provide() {
        return SplashViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
