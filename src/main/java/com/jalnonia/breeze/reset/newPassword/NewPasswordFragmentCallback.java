/*
 * Wraps NewPasswordFragment.onProgressDismissed as a stateless no-argument Kotlin function.
 */
package com.jalnonia.breeze.reset.newPassword;

import kotlin.jvm.functions.Function0;

public final class NewPasswordFragmentCallback implements Function0 {
  @Override
  public final Object invoke() {
    return NewPasswordFragment.onProgressDismissed();
  }
}
