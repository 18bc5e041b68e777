package com.ixdezo.android_avocado.feature.menu.settings.download;

/**
 * The object returned by generatedComponent() must implement this, or inject() fails its cast.
 */
public interface DownloadSettingFragmentInjector {
  void injectDownloadSettingFragment(DownloadSettingFragment downloadSettingFragment);
}
