/*
 * Keeps the fully qualified DownloadViewModel name in a public static, non-final field.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

public abstract class DownloadViewModelNameHolder {
    public static String downloadViewModelName = "com.ixdezo.android_avocado.feature.assetdetail.download.DownloadViewModel";
}
