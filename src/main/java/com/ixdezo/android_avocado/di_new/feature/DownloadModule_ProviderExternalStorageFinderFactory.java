/*
 * Supplies an ExternalStorageFinder that DownloadModule builds from an Android Context. get()
 * resolves the Context from its Provider on each call and passes it to the static
 * provideExternalStorageFinder, which forwards to the module and rejects null. The static create
 * builds the factory the same way the constructor does.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.storage.finder.ExternalStorageFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProviderExternalStorageFinderFactory implements Factory<ExternalStorageFinder> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  public DownloadModule_ProviderExternalStorageFinderFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DownloadModule_ProviderExternalStorageFinderFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new DownloadModule_ProviderExternalStorageFinderFactory(module, contextProvider);
  }

  @Override
  public ExternalStorageFinder get() {
    return provideExternalStorageFinder(module, contextProvider.get());
  }

  public static ExternalStorageFinder provideExternalStorageFinder(DownloadModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalStorageFinder(context));
  }
}
