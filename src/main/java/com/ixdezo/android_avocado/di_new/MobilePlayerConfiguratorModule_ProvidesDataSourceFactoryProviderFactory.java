/*
 * Supplies a DataSourceFactoryProvider from MobilePlayerConfiguratorModule, built from an Android
 * Context and an OkHttpClient. The factory stores the module and one provider for each dependency.
 * get() resolves the Context, then the client, and passes both to the static method, which calls
 * the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory implements Factory<DataSourceFactoryProvider> {
  private MobilePlayerConfiguratorModule module;

  private Provider<Context> contextProvider;

  /**
   * Provider for the OkHttpClient; the same package also has a factory that supplies an
   * OkHttpClient from this module.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  public MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory(
      MobilePlayerConfiguratorModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory create(
      MobilePlayerConfiguratorModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MobilePlayerConfiguratorModule_ProvidesDataSourceFactoryProviderFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Usable directly when a Context and an OkHttpClient are already at hand; a null from the module
   * becomes a NullPointerException.
   */
  public static DataSourceFactoryProvider provideDataSourceFactoryProvider(
      MobilePlayerConfiguratorModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceFactoryProvider(context, okHttpClient));
  }

  @Override
  public DataSourceFactoryProvider get() {
    // The Context provider is resolved before the OkHttpClient provider, because arguments are
    // evaluated left to right.
    return provideDataSourceFactoryProvider(module, contextProvider.get(), okHttpClientProvider.get());
  }
}
