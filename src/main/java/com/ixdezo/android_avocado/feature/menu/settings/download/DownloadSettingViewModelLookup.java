/*
 * Holds the download settings view model's fully qualified class name as a static string.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

public abstract class DownloadSettingViewModelLookup {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel";
}
