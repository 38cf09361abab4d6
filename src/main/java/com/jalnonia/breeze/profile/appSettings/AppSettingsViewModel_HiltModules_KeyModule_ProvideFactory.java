/*
 * Supplies KeyModule's boolean: get boxes the value from
 * AppSettingsViewModel_HiltModules.KeyModule.provide, and create returns one shared factory
 * instance.
 */
package com.jalnonia.breeze.profile.appSettings;

import dagger.internal.Provider;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * The holder class loads on the first getInstance call, which creates INSTANCE lazily without
     * locking because Java class initialization is thread-safe.
     */
    public static final class InstanceHolder {
        private static final AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return AppSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
