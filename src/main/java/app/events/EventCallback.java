/*
 * Callback that receives an integer code and two strings for each event.
 */
package app.events;

public interface EventCallback {
    public abstract void onEvent(int code, String first, String second);
}
