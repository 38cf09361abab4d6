/*
 * Serves KeyModule's constant true through a Dagger Provider, sharing one factory instance across
 * all callers.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

import dagger.internal.Provider;

public final class CheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
    public static CheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CheckOutViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    /**
     * Holder-class idiom: INSTANCE is built when this class is first initialised, which happens on
     * the first create call, with no explicit locking.
     */
    public static final class InstanceHolder {
        private static final CheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckOutViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
