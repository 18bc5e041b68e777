package app.messaging;

/**
 * Each Will callback comes before its matching Did callback; register and remove listeners through
 * InAppMessageManager.
 */
public interface InAppLifecycleListener
{
    /**
     * This fires AFTER an in-app message dismiss occurs.
     */
    void onDidDismiss(DidDismissEvent event);

    /**
     * This fires AFTER an in-app message display occurs.
     */
    void onDidDisplay(DidDisplayEvent event);

    /**
     * This fires BEFORE an in-app message dismiss occurs.
     */
    void onWillDismiss(WillDismissEvent event);

    /**
     * This fires BEFORE an in-app message display occurs.
     * @param event Context
     */
    void onWillDisplay(WillDisplayEvent event);
}
