/*
 * Injector interface that Hilt_ResetSuccessFragment casts its component to when it injects a
 * ResetSuccessFragment.
 */
package com.jalnonia.breeze.reset.success;

public interface ResetSuccessFragment_GeneratedInjector {
    void injectResetSuccessFragment(ResetSuccessFragment resetSuccessFragment);
}
