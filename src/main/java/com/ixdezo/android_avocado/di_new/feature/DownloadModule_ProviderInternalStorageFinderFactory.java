/*
 * Supplies an InternalStorageFinder that DownloadModule builds from an Android Context. Each get()
 * resolves the Context and calls the static method, which delegates to the module and enforces a
 * non-null result; nothing is cached between calls.
 */
package com.ixdezo.android_avocado.di_new.feature;

import android.content.Context;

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
public final class DownloadModule_ProviderInternalStorageFinderFactory implements Factory<InternalStorageFinder> {
  private DownloadModule module;

  private Provider<Context> contextProvider;

  public DownloadModule_ProviderInternalStorageFinderFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InternalStorageFinder get() {
    return provideInternalStorageFinder(module, contextProvider.get());
  }

  public static InternalStorageFinder provideInternalStorageFinder(DownloadModule instance,
      Context context) {
    // A null from the module turns into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInternalStorageFinder(context));
  }
}
