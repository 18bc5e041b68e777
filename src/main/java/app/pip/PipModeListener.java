/*
 * Receives one callback reporting whether picture-in-picture mode is now active.
 */
package app.pip;

public interface PipModeListener {
    public abstract void onPictureInPictureModeChanged2(boolean isInPictureInPictureMode);
}
