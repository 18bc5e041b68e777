/*
 * Declares one method that takes a DownloadSettingDialog to inject.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

public interface DownloadSettingDialogInjector {
    void injectDownloadSettingDialog(DownloadSettingDialog downloadSettingDialog);
}
