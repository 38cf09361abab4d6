/*
 * Wraps a LogoutService as an ActionRunnable, so running the action hands that service to the
 * static LogoutService.truncateAllTables.
 */
package com.jalnonia.breeze.main.network;

import actions.ActionRunnable;

public final class LogoutRunnable implements ActionRunnable {
    public final LogoutService logoutService;

    public LogoutRunnable(LogoutService logoutService) {
        this.logoutService = logoutService;
    }

    @Override
    public final void run() {
        LogoutService.truncateAllTables(this.logoutService);
    }
}
