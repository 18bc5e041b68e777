/*
 * Produces a Retrofit through NetworkModule.provideAlternateRetrofit from an OkHttpClient and an
 * AvocadoConfig. get() resolves both from their providers and passes them with the stored module
 * to the static method, which null-checks the result, so this factory and the elastic one both
 * yield Retrofit but through different module methods.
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
public final class NetworkModule_ProvidesFeedbackRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  /**
   * Raw Provider; the cast in get() requires it to yield an OkHttpClient.
   */
  private Provider clientProvider;

  private Provider configProvider;

  public NetworkModule_ProvidesFeedbackRetrofitFactory(NetworkModule module,
      Provider clientProvider, Provider configProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static Retrofit provideAlternateRetrofit(NetworkModule instance, OkHttpClient client,
      AvocadoConfig config) {
    // A null from provideAlternateRetrofit makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAlternateRetrofit(client, config));
  }

  @Override
  public Retrofit get() {
    // Client first, then config, in left-to-right argument order; nothing is cached, so each call
    // rebuilds via the module.
    return provideAlternateRetrofit(module, (OkHttpClient) clientProvider.get(), (AvocadoConfig) configProvider.get());
  }
}
