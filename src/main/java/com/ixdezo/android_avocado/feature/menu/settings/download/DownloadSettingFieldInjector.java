/*
 * Assigns the given StorageListItemMapper to a fragment's uiStorageMapper field; a null instance
 * throws NullPointerException.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import app.download.ui.StorageListItemMapper;

public abstract class DownloadSettingFieldInjector {
  public static void injectFactory2(DownloadSettingFragment instance, StorageListItemMapper factory) {
    instance.uiStorageMapper = factory;
  }
}
