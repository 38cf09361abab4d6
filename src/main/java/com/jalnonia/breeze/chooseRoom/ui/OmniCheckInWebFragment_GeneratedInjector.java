package com.jalnonia.breeze.chooseRoom.ui;

/**
 * Performs field injection into {@code OmniCheckInWebFragment}.
 */
public interface OmniCheckInWebFragment_GeneratedInjector {
  /**
   * The injection component implements this to fill the web fragment's injected fields.
   */
  void injectOmniCheckInWebFragment(OmniCheckInWebFragment fragment);
}
