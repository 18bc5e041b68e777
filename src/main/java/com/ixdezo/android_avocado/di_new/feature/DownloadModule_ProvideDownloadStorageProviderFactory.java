/*
 * Supplies a DownloadStorageProvider that DownloadModule builds from an internal and an external
 * storage finder. get() resolves the InternalStorageFinder first and the ExternalStorageFinder
 * second, then passes both with the module to the static method, which null-checks the module's
 * result. Each get() repeats this, so the finders are fetched again each time.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider;
import com.ixdezo.android_avocado.downloads.storage.finder.ExternalStorageFinder;
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideDownloadStorageProviderFactory implements Factory<DownloadStorageProvider> {
  private DownloadModule module;

  private Provider<InternalStorageFinder> internalFinderProvider;

  private Provider<ExternalStorageFinder> externalFinderProvider;

  public DownloadModule_ProvideDownloadStorageProviderFactory(DownloadModule module,
      Provider<InternalStorageFinder> internalFinderProvider,
      Provider<ExternalStorageFinder> externalFinderProvider) {
    this.module = module;
    this.internalFinderProvider = internalFinderProvider;
    this.externalFinderProvider = externalFinderProvider;
  }

  @Override
  public DownloadStorageProvider get() {
    return provideDownloadStorageProvider(module, internalFinderProvider.get(), externalFinderProvider.get());
  }

  /**
   * Argument order matters: the internal finder comes first and the external one second, as the
   * module method expects.
   */
  public static DownloadStorageProvider provideDownloadStorageProvider(DownloadModule instance,
      InternalStorageFinder internalFinder, ExternalStorageFinder externalFinder) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadStorageProvider(internalFinder, externalFinder));
  }
}
