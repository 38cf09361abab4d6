/*
 * Declares the single call that Hilt_LoadBookingFragment.inject uses to inject a
 * LoadBookingFragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

public interface LoadBookingFragment_GeneratedInjector {
    void injectLoadBookingFragment(LoadBookingFragment loadBookingFragment);
}
