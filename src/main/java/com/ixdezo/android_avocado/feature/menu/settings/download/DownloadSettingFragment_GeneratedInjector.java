/*
 * Hilt entry point installed in the fragment component. The component that implements it can
 * inject a DownloadSettingFragment's fields.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DownloadSettingFragment.class
)
@GeneratedEntryPoint
public interface DownloadSettingFragment_GeneratedInjector {
  void injectDownloadSettingFragment(DownloadSettingFragment downloadSettingFragment);
}
