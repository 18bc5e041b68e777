package app.messaging;

/**
 * Registered and removed through the click listener methods of InAppMessageManager.
 */
public interface MessageClickListener
{
    /**
     * Called when the message is clicked.
     * @param action Metadata of the click
     */
    void onClick(final MessageAction action);
}
