package com.jalnonia.breeze.chooseRoom.ui;

/**
 * Performs field injection into {@code OmniCheckInOptionFragment}.
 */
public interface OmniCheckInOptionFragment_GeneratedInjector {
  /**
   * The injection component implements this to fill the fragment's injected fields.
   */
  void injectOmniCheckInOptionFragment(OmniCheckInOptionFragment fragment);
}
