/*
 * Wraps KeyModule.provide from BiometricLoginViewModel_HiltModules as a Provider of Boolean.
 * create returns one shared instance held by InstanceHolder, whose static field is initialized
 * when InstanceHolder is first loaded. get boxes the true value returned by provide.
 */
package com.jalnonia.breeze.login.biometric;

import dagger.internal.Provider;

public final class BiometricLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    public static BiometricLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return BiometricLoginViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final BiometricLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricLoginViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static BiometricLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
