/*
 * Adapts a fragment's static callbackAction to a no-argument Kotlin function, picking the target
 * fragment class from callbackId when invoked.
 */
package com.jalnonia.breeze.registerPoints;

import com.jalnonia.breeze.shared.base.ui.BaseFragment;
import com.jalnonia.breeze.support.SupportFragment;

import kotlin.jvm.functions.Function0;

// Shared callback: id 0 belongs to RegisterPointsFragment, any other id to SupportFragment.
public final class RegisterPointsFragmentCallback implements Function0 {
  /**
   * Read in invoke(); the stored fragment must match the class for its id, or the cast there
   * throws ClassCastException.
   */
  public final int callbackId;
  public final BaseFragment fragment;

  public RegisterPointsFragmentCallback(BaseFragment fragment, int callbackId) {
    this.callbackId = callbackId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int callbackId = this.callbackId;
    BaseFragment fragment = this.fragment;
    switch (callbackId) {
      case 0:
        return RegisterPointsFragment.callbackAction((RegisterPointsFragment) fragment);
      default:
        // Any id other than 0 lands here, so a RegisterPointsFragment stored with id 1 fails this
        // cast.
        return SupportFragment.callbackAction((SupportFragment) fragment);
    }
  }
}
