/*
 * Callback that receives a volume value as a float.
 */
package app.player3;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
