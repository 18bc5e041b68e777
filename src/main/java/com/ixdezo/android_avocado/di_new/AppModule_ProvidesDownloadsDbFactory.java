/*
 * Provides the downloads database from two inputs, a Context and an InternalStorageFinder. Each
 * get() resolves the Context first and then the finder, as Java evaluates arguments left to right,
 * and passes both to the module method.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.downloads.database.DownloadsDb;
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDownloadsDbFactory implements Factory<DownloadsDb> {
  private  AppModule module;

  private  Provider<Context> contextProvider;

  /**
   * Supplies the InternalStorageFinder that the module receives alongside the Context.
   */
  private  Provider<InternalStorageFinder> internalStorageFinderProvider;

  public AppModule_ProvidesDownloadsDbFactory (AppModule module,
      Provider<Context> contextProvider,
      Provider<InternalStorageFinder> internalStorageFinderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.internalStorageFinderProvider = internalStorageFinderProvider;
  }

  @Override
  public DownloadsDb get() {
    return provideDownloadsDb(module, contextProvider.get(), internalStorageFinderProvider.get());
  }

  /**
   * The two parameters have different types, so swapping them fails to compile. Preconditions
   * throws NullPointerException if the module returns null.
   */
  public static DownloadsDb provideDownloadsDb(AppModule instance, Context context,
      InternalStorageFinder storageFinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsDb(context, storageFinder));
  }
}
