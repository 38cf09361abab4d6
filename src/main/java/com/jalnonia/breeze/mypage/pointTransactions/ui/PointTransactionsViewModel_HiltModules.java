/*
 * Holds two Dagger modules for the point transactions view model. BindsModule exposes the view
 * model under the ViewModel type, and KeyModule supplies a boolean flag. The holder and both
 * modules have private constructors, so none of them can be instantiated.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PointTransactionsViewModel_HiltModules {
    private PointTransactionsViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(PointTransactionsViewModel pointTransactionsViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // Constant: every request for this binding receives true.
            return true;
        }
    }
}
