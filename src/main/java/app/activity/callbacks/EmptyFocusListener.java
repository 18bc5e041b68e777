/*
 * FocusListener implementation whose focus and unfocus callbacks both ignore every call.
 */
package app.activity.callbacks;

public class EmptyFocusListener implements FocusListener {

    @Override
    public void onFocus(boolean isOriginalTransition) {
        // no operation
    }

    @Override
    public void onUnfocused() {
        // no operation
    }
}
