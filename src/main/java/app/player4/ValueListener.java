/*
 * Receives a new float value and whether the change came from the user.
 */
package app.player4;

public interface ValueListener {
    void onValueChanged(float value, boolean fromUser);
}
