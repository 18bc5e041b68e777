/*
 * Entry point installed in the fragment component; Hilt_DownloadSettingDialog casts its component
 * to this type and calls the single method to fill a DownloadSettingDialog.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DownloadSettingDialog.class
)
@GeneratedEntryPoint
public interface DownloadSettingDialog_GeneratedInjector {
    void injectDownloadSettingDialog(DownloadSettingDialog downloadSettingDialog);
}
