/*
 * Holds the same download settings view model class name as the lookup class.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

public abstract class DownloadSettingViewModelName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.settings.download.DownloadSettingViewModel";
}
