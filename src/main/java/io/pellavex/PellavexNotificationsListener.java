/*
 * Single callback for the closing of an automatically shown notification, reporting whether it was
 * marked read.
 */
package io.pellavex;

public interface PellavexNotificationsListener {
    void onAutomaticNotificationClosed(boolean markedAsRead);
}
