/*
 * Dagger provider for the boolean from the bookings pager KeyModule. One shared instance lives in
 * a nested holder class and is created the first time create() touches that class. get() boxes the
 * result of provide(), which always returns true.
 */
package com.jalnonia.breeze.myStays.bookings;

import dagger.internal.Provider;

public final class BookingsPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    private static final class InstanceHolder {
        private static final BookingsPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingsPagerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BookingsPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BookingsPagerViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
