/*
 * Runnable that runs app-events setup through the static AppEventsInitializer.init when executed.
 */
package app.analytics;

public final class AppEventsInitTask implements Runnable {
    @Override
    public final void run() {
        AppEventsInitializer.instance.getClass();
        AppEventsInitializer.init();
    }
}
