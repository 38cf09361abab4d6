/*
 * A stateless Dagger provider for KeyModule's boolean: get boxes the result of KeyModule.provide,
 * which is always true. create returns one shared instance held in InstanceHolder.
 */
package com.jalnonia.breeze.mobilekeys.more;

import dagger.internal.Provider;

public final class MobileKeySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * Holder idiom: the JVM initialises INSTANCE when InstanceHolder is first used, so the shared
     * instance is created lazily without explicit locking.
     */
    public static final class InstanceHolder {
        private static final MobileKeySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileKeySettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static MobileKeySettingsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static MobileKeySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return MobileKeySettingsViewModel_HiltModules.KeyModule.provide();
    }
}
