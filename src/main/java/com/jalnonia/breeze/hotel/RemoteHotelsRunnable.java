/*
 * Adapts HotelRepository$getRemoteHotels$1.runAction to ActionRunnable, so run forwards to that
 * static call.
 */
package com.jalnonia.breeze.hotel;

import actions.ActionRunnable;

public final class RemoteHotelsRunnable implements ActionRunnable {
    @Override
    public final void run() {
        HotelRepository$getRemoteHotels$1.runAction();
    }
}
