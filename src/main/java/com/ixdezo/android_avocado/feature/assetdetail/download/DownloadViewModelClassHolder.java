/*
 * Holds the DownloadViewModel class name as a public, reassignable static string.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

public abstract class DownloadViewModelClassHolder {
    public static String downloadViewModelName = "com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel";

}
