/*
 * Injector interface that Hilt_ResetPasswordFragment casts its component to when it injects a
 * ResetPasswordFragment.
 */
package com.jalnonia.breeze.reset.password;

public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
