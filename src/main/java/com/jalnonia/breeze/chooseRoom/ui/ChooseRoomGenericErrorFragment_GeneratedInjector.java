/*
 * Hilt_ChooseRoomGenericErrorFragment.inject casts its component to this interface before
 * injecting fields.
 */
package com.jalnonia.breeze.chooseRoom.ui;

public interface ChooseRoomGenericErrorFragment_GeneratedInjector {
    void injectChooseRoomGenericErrorFragment(ChooseRoomGenericErrorFragment chooseRoomGenericErrorFragment);
}
