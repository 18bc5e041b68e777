/*
 * Sets the two injected fields of an AvocadoDownloadService from the providers it was built with.
 * The constructor or create only stores the providers. injectMembers then reads one value from
 * each provider and hands it to the static setter for that field.
 */
package com.ixdezo.android_avocado.player.download;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import download.DownloadComponentProvider;
import download.PendingIntentProvider;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvocadoDownloadService_MembersInjector implements MembersInjector<AvocadoDownloadService> {
  private final Provider<DownloadComponentProvider> downloadComponentProviderProvider;

  private final Provider<PendingIntentProvider> pendingIntentProviderProvider;

  public AvocadoDownloadService_MembersInjector(Provider<DownloadComponentProvider> downloadComponentProviderProvider, Provider<PendingIntentProvider> pendingIntentProviderProvider) {
    this.downloadComponentProviderProvider = downloadComponentProviderProvider;
    this.pendingIntentProviderProvider = pendingIntentProviderProvider;
  }

  // Same as the constructor. The providers are not read until injectMembers runs.
  public static MembersInjector<AvocadoDownloadService> create(Provider<DownloadComponentProvider> downloadComponentProviderProvider, Provider<PendingIntentProvider> pendingIntentProviderProvider) {
    return new AvocadoDownloadService_MembersInjector(downloadComponentProviderProvider, pendingIntentProviderProvider);
  }

  @Override
  public void injectMembers(AvocadoDownloadService instance) {
    // Each call reads the providers again, so injecting the same service twice overwrites both
    // fields.
    injectDownloadComponentProvider(instance, downloadComponentProviderProvider.get());
    injectPendingIntentProvider(instance, pendingIntentProviderProvider.get());
  }

  @InjectedFieldSignature("com.ixdezo.android_avocado.player.download.AvocadoDownloadService.downloadComponentProvider")
  public static void injectDownloadComponentProvider(AvocadoDownloadService instance, DownloadComponentProvider downloadComponentProvider) {
    // Writes the field directly from outside the service class, so the field must be visible to
    // this package, not private.
    instance.downloadComponentProvider = downloadComponentProvider;
  }

  @InjectedFieldSignature("com.ixdezo.android_avocado.player.download.AvocadoDownloadService.pendingIntentProvider")
  public static void injectPendingIntentProvider(AvocadoDownloadService instance, PendingIntentProvider pendingIntentProvider) {
    instance.pendingIntentProvider = pendingIntentProvider;
  }
}
