package app.messaging;

/**
 * Passed to onDidDismiss, after the dismiss of its message has happened.
 */
public interface DidDismissEvent
{
    /**
     * Gets the message the event was fired from.
     */
    InAppMessage getMessage();
}
