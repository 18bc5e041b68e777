/*
 * Closed set of constants naming the video player's UI controls.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer.ui;

public enum UIVideoComponent {
    MUTE,
    PROGRESS,
    FULLSCREEN,
    REPLAY,
    BACK_BUTTON,
    SKIP,
}
