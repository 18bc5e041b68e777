package app.messaging;

import java.util.Collection;
import java.util.Map;

/**
 * Manager for in-app messages.
 */
public interface InAppMessageManager
{
    /**
     * Add a click listener to get in-app message click callbacks.
     * @param listener Listener
     */
    void addClickListener(final MessageClickListener listener);

    /**
     * Remove a click listener.
     * @param listener Listener
     * @throws Exception On error
     */
    void removeClickListener(final MessageClickListener listener) throws Exception;

    /**
     * Add a lifecycle listener to get in-app message lifecycle callbacks.
     * @param listener Listener
     */
    void addLifecycleListener(final InAppLifecycleListener listener);

    /**
     * Remove a lifecycle listener.
     * @param listener Listener
     * @throws Exception On error
     */
    void removeLifecycleListener(final InAppLifecycleListener listener) throws Exception;

    /**
     * Add a trigger.
     * @param key Key
     * @param value Value
     */
    void addTrigger(final String key, final String value);

    /**
     * Add key/value pairs as triggers.
     * @param triggers Key/value pairs
     * @throws Exception On error
     */
    void addTriggers(final Map<String, String> triggers) throws Exception;

    /**
     * Remove a trigger.
     * @param key Key
     * @throws Exception On error
     */
    void removeTrigger(final String key) throws Exception;

    /**
     * Remove triggers with the given keys.
     * @param keys Keys
     * @throws Exception On error
     */
    void removeTriggers(final Collection<String> keys) throws Exception;

    /**
     * Remove all triggers.
     * @throws Exception On error
     */
    void clearTriggers() throws Exception;

    /**
     * Set the paused status.
     * @param pause True to pause, false to resume
     * @throws Exception On error
     */
    void setPaused(boolean pause) throws Exception;

    /**
     * Get the paused status.
     * @throws Exception On error
     */
    boolean getPaused() throws Exception;
}
