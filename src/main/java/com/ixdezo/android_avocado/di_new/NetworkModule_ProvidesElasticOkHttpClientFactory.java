/*
 * Builds the OkHttpClient used with an AvocadoElasticConfig from three inputs: an okhttp
 * Interceptor, a WFHeaderInterceptor and the elastic config, each taken from its own provider.
 * get() resolves all three, casts them and passes them to the static method, which asks
 * NetworkModule.provideElasticOkHttpClient for the client and throws NullPointerException if it
 * returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;
import com.ixdezo.android_avocado.config.AvocadoElasticConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesElasticOkHttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  private Provider interceptorProvider;

  private Provider headerInterceptorProvider;

  /**
   * Raw Provider whose value get() casts to AvocadoElasticConfig, the third argument of the module
   * call.
   */
  private Provider configProvider;

  public NetworkModule_ProvidesElasticOkHttpClientFactory(NetworkModule module,
      Provider interceptorProvider, Provider headerInterceptorProvider, Provider configProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.configProvider = configProvider;
  }

  public static OkHttpClient provideElasticOkHttpClient(NetworkModule instance,
      Interceptor interceptor, WFHeaderInterceptor headerInterceptor,
      AvocadoElasticConfig config) {
    // Arguments reach the module in the same order as the parameters: interceptor, header
    // interceptor, config.
    return Preconditions.checkNotNullFromProvides(instance.provideElasticOkHttpClient(interceptor, headerInterceptor, config));
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the interceptor provider runs first, then the
    // header provider, then the config provider; an exception in one skips the later ones and the
    // module call.
    return provideElasticOkHttpClient(module, (Interceptor) interceptorProvider.get(), (WFHeaderInterceptor) headerInterceptorProvider.get(), (AvocadoElasticConfig) configProvider.get());
  }
}
