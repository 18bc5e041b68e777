/*
 * Callback contract for gaining focus, with a flag passed along, and for losing it.
 */
package app.activity.callbacks;

public interface FocusListener {
    void onFocus(boolean isOriginalTransition);

    void onUnfocused();
}
