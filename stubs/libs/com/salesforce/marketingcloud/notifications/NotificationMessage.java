/*
 * Stand-in for the Salesforce Marketing Cloud SDK's push message (not served): only the link the
 * push carries, the one member the app reads.
 */
package com.salesforce.marketingcloud.notifications;

public final class NotificationMessage {
    private final String url;

    public NotificationMessage(String url) {
        this.url = url;
    }

    /** The link of the push, or null when it has none. */
    public String getUrl() {
        return url;
    }
}
