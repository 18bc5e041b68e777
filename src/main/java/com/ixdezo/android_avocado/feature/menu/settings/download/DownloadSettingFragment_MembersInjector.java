package com.ixdezo.android_avocado.feature.menu.settings.download;

import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.UIStorageItemMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DownloadSettingFragment_MembersInjector implements MembersInjector<DownloadSettingFragment> {
  public static void injectStorageItemMapper(DownloadSettingFragment instance,
      UIStorageItemMapper storageItemMapper) {
    instance.storageItemMapper = storageItemMapper;
  }
}
