/*
 * Provides the assets database. Each get() resolves a Context from its provider and passes it to
 * the module, which does the construction.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesAssetsDbFactory implements Factory<AssetsDb> {
  private  AppModule module;

  private  Provider<Context> contextProvider;

  public AppModule_ProvidesAssetsDbFactory (AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsDb get() {
    return provideAssetsDb(module, contextProvider.get());
  }

  /**
   * Static form used by generated code. Preconditions throws NullPointerException when the module
   * returns null, so callers never receive a null database.
   */
  public static AssetsDb provideAssetsDb(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsDb(context));
  }
}
