package app.messaging;

import com.onesignal.inAppMessages.InAppMessageActionUrlType;

/**
 * Describes one click: which action, whether the message closed, and where its url opens.
 */
public interface MessageActionResult
{
    /**
     * The id of the clicked action.
     */
    String getActionId();

    /**
     * Returns true if the click resulted in the message being closed.
     */
    boolean getClosingMessage();

    /**
     * The target url of the action.
     */
    String getUrl();

    /**
     * Where the url is opened.
     */
    InAppMessageActionUrlType getUrlTarget();
}
