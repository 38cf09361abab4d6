package com.jalnonia.breeze.chooseRoom.ui;

/**
 * Performs field injection into {@code OmniConfirmRoomFragment}.
 */
public interface OmniConfirmRoomFragment_GeneratedInjector {
  /**
   * The injection component implements this to fill the confirmation fragment's injected fields.
   */
  void injectOmniConfirmRoomFragment(OmniConfirmRoomFragment fragment);
}
