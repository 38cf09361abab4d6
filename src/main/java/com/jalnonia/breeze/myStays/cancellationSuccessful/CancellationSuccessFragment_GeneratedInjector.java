/*
 * Injection entry point that the Hilt fragment base casts its generated component to.
 */
package com.jalnonia.breeze.myStays.cancellationSuccessful;

public interface CancellationSuccessFragment_GeneratedInjector {
    void injectCancellationSuccessFragment(CancellationSuccessFragment cancellationSuccessFragment);
}
