package app.messaging;

/**
 * Passed to onWillDismiss, before its message is dismissed.
 */
public interface WillDismissEvent
{
    /**
     * Gets the message the event was fired from.
     */
    InAppMessage getMessage();
}
