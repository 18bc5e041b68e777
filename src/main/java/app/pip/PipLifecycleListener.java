/*
 * Notified when picture-in-picture mode is entered and when it is left.
 */
package app.pip;

public interface PipLifecycleListener {
    public abstract void onEnterPictureInPicture();
    public abstract void onExitPictureInPicture();
}
