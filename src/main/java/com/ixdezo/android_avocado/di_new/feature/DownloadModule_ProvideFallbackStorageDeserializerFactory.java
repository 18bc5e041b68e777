/*
 * Supplies a FallbackStorageDeserializer that DownloadModule builds from an InternalStorageFinder.
 * get() reads the finder from its Provider and hands it to the static method, which calls the
 * module and enforces a non-null result. The static create builds the factory the same way the
 * constructor does. Nothing is cached, so each get() yields whatever the module produces on that
 * call.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder;
import com.ixdezo.android_avocado.downloads.storage.model.FallbackStorageDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvideFallbackStorageDeserializerFactory implements Factory<FallbackStorageDeserializer> {
  private DownloadModule module;

  /**
   * Read on every get(); the finder it returns is not stored.
   */
  private Provider<InternalStorageFinder> finderProvider;

  public DownloadModule_ProvideFallbackStorageDeserializerFactory(DownloadModule module,
      Provider<InternalStorageFinder> finderProvider) {
    this.module = module;
    this.finderProvider = finderProvider;
  }

  @Override
  public FallbackStorageDeserializer get() {
    return provideFallbackStorageDeserializer(module, finderProvider.get());
  }

  public static DownloadModule_ProvideFallbackStorageDeserializerFactory create(
      DownloadModule module, Provider<InternalStorageFinder> finderProvider) {
    return new DownloadModule_ProvideFallbackStorageDeserializerFactory(module, finderProvider);
  }

  public static FallbackStorageDeserializer provideFallbackStorageDeserializer(
      DownloadModule instance, InternalStorageFinder finder) {
    // A null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFallbackStorageDeserializer(finder));
  }
}
