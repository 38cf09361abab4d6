/*
 * Dagger provider for KeyModule's boolean, which is always true. create returns one shared
 * instance kept in a nested holder class, which the JVM initializes on first access without
 * explicit locking. get boxes the primitive from provide into a Boolean.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui;

import dagger.internal.Provider;

public final class PointTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static PointTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return PointTransactionsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first loaded, and shared by every create call.
         */
        private static final PointTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static PointTransactionsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
