/*
 * Dagger members injector that fills the download storage field of
 * ExternalStorageStateChangeReceiver. injectMembers takes a value from the provider on each call
 * and hands it to the static setter. That setter writes the field directly, so the field must stay
 * visible to this package.
 */
package com.ixdezo.android_avocado.feature.download;

import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExternalStorageStateChangeReceiver_MembersInjector implements MembersInjector<ExternalStorageStateChangeReceiver> {
  private Provider<DownloadStorageProvider> downloadStorageProviderProvider;

  public ExternalStorageStateChangeReceiver_MembersInjector(
      Provider<DownloadStorageProvider> downloadStorageProviderProvider) {
    this.downloadStorageProviderProvider = downloadStorageProviderProvider;
  }

  public static MembersInjector<ExternalStorageStateChangeReceiver> create(
      Provider<DownloadStorageProvider> downloadStorageProviderProvider) {
    return new ExternalStorageStateChangeReceiver_MembersInjector(downloadStorageProviderProvider);
  }

  @Override
  public void injectMembers(ExternalStorageStateChangeReceiver instance) {
    injectDownloadStorageProvider(instance, downloadStorageProviderProvider.get());
  }

  /**
   * Usable on its own to set the field from a value already in hand; it overwrites any earlier
   * value.
   */
  public static void injectDownloadStorageProvider(ExternalStorageStateChangeReceiver instance,
      DownloadStorageProvider downloadStorageProvider) {
    instance.downloadStorageProvider = downloadStorageProvider;
  }
}
