/*
 * Supplies an AvailableDownloadStorageUseCase that DownloadModule builds from a
 * DownloadStorageProvider and a DownloadPreference. The two fields hold Providers rather than
 * instances, so get() fetches fresh dependencies each time and then delegates through the static
 * method. That method can also be called directly with values already resolved. The module's
 * result is null-checked before it is returned.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.preference.DownloadPreference;
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.feature.menu.settings.download.usecase.AvailableDownloadStorageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideAvailableDownloadStorageUseCaseFactory implements Factory<AvailableDownloadStorageUseCase> {
  private DownloadModule module;

  private Provider<DownloadStorageProvider> storageProvider;

  private Provider<DownloadPreference> preferenceProvider;

  public DownloadModule_ProvideAvailableDownloadStorageUseCaseFactory(DownloadModule module,
      Provider<DownloadStorageProvider> storageProvider,
      Provider<DownloadPreference> preferenceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AvailableDownloadStorageUseCase get() {
    // Storage is resolved before preference, matching the parameter order of the module method; a
    // failure in the first skips the second.
    return provideAvailableDownloadStorageUseCase(module, storageProvider.get(), preferenceProvider.get());
  }

  public static AvailableDownloadStorageUseCase provideAvailableDownloadStorageUseCase(
      DownloadModule instance, DownloadStorageProvider storageProvider,
      DownloadPreference preference) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideAvailableDownloadStorageUseCase(storageProvider, preference));
  }
}
