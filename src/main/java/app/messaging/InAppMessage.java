package app.messaging;

/**
 * Identifies a message by id; events and actions expose it through getMessage.
 */
public interface InAppMessage
{
    /**
     * Gets the message id.
     */
    String getMessageId();
}
