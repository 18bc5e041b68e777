package app.messaging;

/**
 * Pairs the message that was acted on with the outcome of that action.
 */
public interface MessageAction
{
    /**
     * The message the action was performed on.
     */
    InAppMessage getMessage();

    /**
     * The result of the action that occurred on the message.
     */
    MessageActionResult getResult();
}
