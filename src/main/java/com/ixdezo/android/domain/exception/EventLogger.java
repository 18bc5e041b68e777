/*
 * Contract for logging one named event with a text message.
 */
package com.ixdezo.android.domain.exception;

public interface EventLogger {
    void logEvent(String eventName, String message);
}
