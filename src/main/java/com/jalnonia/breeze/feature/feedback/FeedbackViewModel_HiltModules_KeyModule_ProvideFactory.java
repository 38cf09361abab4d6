/*
 * Wraps KeyModule.provide() as a singleton Provider. create returns the one instance held by
 * InstanceHolder, and get boxes the always-true result into a Boolean.
 */
package com.jalnonia.breeze.feature.feedback;

import dagger.internal.Provider;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The nested holder creates INSTANCE only when the holder class is first initialised, so
     * getInstance returns the same object on every call.
     */
    public static final class InstanceHolder {
        private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return FeedbackViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
