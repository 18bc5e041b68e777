/*
 * Produces a Retrofit by giving an OkHttpClient and an AvocadoConfig to
 * NetworkModule.provideRetrofit. get() resolves the client, then the config, casts both and
 * delegates to the static method, which null-checks the module's result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesElasticRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  /**
   * Raw Provider; get() casts its value to OkHttpClient before the module sees it.
   */
  private Provider clientProvider;

  private Provider configProvider;

  public NetworkModule_ProvidesElasticRetrofitFactory(NetworkModule module, Provider clientProvider,
      Provider configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client,
      AvocadoConfig config) {
    // The module method called is provideRetrofit, the same name as this static helper; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, config));
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the config, so a failing client provider means the config
    // provider is never asked.
    return provideRetrofit(module, (OkHttpClient) clientProvider.get(), (AvocadoConfig) configProvider.get());
  }
}
