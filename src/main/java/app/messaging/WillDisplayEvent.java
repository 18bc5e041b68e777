package app.messaging;

/**
 * Passed to onWillDisplay, before its message is shown.
 */
public interface WillDisplayEvent
{
    /**
     * Gets the message the event was fired from.
     */
    InAppMessage getMessage();
}
