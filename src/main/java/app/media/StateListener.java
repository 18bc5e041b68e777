/*
 * Callback that receives one boolean, named loading, on each state change.
 */
package app.media;

public interface StateListener {
    void onStateChanged(boolean loading);
}
