package com.ixdezo.android_avocado.feature.assetdetail.download;

/**
 * Implemented by the object from generatedComponent(). DownloadSettingDialogBase casts to it, so any other type
 * fails there.
 */
public interface DownloadSettingDialogInjector {
    void injectDownloadSettingDialog(DownloadSettingDialog downloadSettingDialog);
}
