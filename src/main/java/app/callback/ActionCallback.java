/*
 * A single no-argument callback that callers invoke when an action occurs.
 */
package app.callback;

public interface ActionCallback {

    void onAction();
}
