/*
 * Creates a fresh, unconfigured PictureInPictureParams builder on every call.
 */
package app.pip;

import android.app.PictureInPictureParams;

public abstract class PipParamsBuilders {
    public static PictureInPictureParams.Builder createPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
