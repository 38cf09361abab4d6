/*
 * Exposes KeyModule's constant true as a Provider, with one shared instance that the holder class
 * creates on the first create() call.
 */
package com.jalnonia.breeze.about;

import dagger.internal.Provider;

public final class LicencesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final LicencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicencesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LicencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LicencesViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // This boxes the boolean from provide() into the Boolean that the Provider returns.
        return provide();
    }
}
