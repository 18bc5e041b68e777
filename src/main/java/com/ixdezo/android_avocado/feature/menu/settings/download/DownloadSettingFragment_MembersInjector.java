/*
 * Sets DownloadSettingFragment's one injected field. injectMembers reads a mapper from the
 * provider and assigns it directly to the field.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.UIStorageItemMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DownloadSettingFragment_MembersInjector implements MembersInjector<DownloadSettingFragment> {
  private final Provider<UIStorageItemMapper> storageItemMapperProvider;

  public DownloadSettingFragment_MembersInjector(Provider<UIStorageItemMapper> storageItemMapperProvider) {
    this.storageItemMapperProvider = storageItemMapperProvider;
  }

  @Override
  public void injectMembers(DownloadSettingFragment instance) {
    injectStorageItemMapper(instance, storageItemMapperProvider.get());
  }

  /**
   * Static so component code can set the field without an injector instance.
   */
  public static void injectStorageItemMapper(DownloadSettingFragment instance,
      UIStorageItemMapper storageItemMapper) {
    instance.storageItemMapper = storageItemMapper;
  }
}
