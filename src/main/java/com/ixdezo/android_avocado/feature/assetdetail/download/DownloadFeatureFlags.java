package com.ixdezo.android_avocado.feature.assetdetail.download;

public abstract class DownloadFeatureFlags {
    /**
     * Compile-time switch for the download feature.
     *
     * @return true when the download feature is enabled.
     */
    public static boolean isDownloadEnabled() {
        // Always true, so every caller takes the enabled path.
        return true;
    }
}
