/*
 * Supplies the KeyModule boolean through a shared Provider instance. create always returns one
 * instance, held in InstanceHolder, and get boxes the module's value.
 */
package com.jalnonia.breeze.reset.password;

import dagger.internal.Provider;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * The holder class is not initialized until instance is first called, and the JVM runs that
     * initialization once even across threads, so INSTANCE is created lazily and only once.
     */
    public static final class InstanceHolder {
        private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    /**
     * Delegates to the module method, so the result is always true.
     */
    public static boolean provide() {
        return ResetPasswordViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE, so no new object is made on each call.
        return Boolean.valueOf(provide());
    }
}
