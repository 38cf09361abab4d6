/*
 * Holds two Dagger modules for BookingsViewModel. BindsModule exposes the view model under the
 * ViewModel type, and KeyModule provides a boolean that is always true. The outer class and both
 * nested modules have private constructors, so none is instantiated.
 */
package com.jalnonia.breeze.myStays.bookings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class BookingsViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(BookingsViewModel bookingsViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            return true;
        }
    }

    private BookingsViewModel_HiltModules() {
    }
}
