package app.messaging;

/**
 * Passed to onDidDisplay, after its message has already been shown.
 */
public interface DidDisplayEvent
{
    /**
     * Gets the message the event was fired from.
     */
    InAppMessage getMessage();
}
