/*
 * Builds an OkHttpClient through NetworkModule.provideOkHttpClientWithTimeouts from an okhttp
 * Interceptor and a WFHeaderInterceptor. get() resolves both from their providers and passes them,
 * with the stored module, to the static method, which returns the module's client after a null
 * check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;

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
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  /**
   * Yields the generic okhttp Interceptor, the first module argument.
   */
  private Provider interceptorProvider;

  /**
   * Yields the WFHeaderInterceptor, the second module argument; get() casts to that concrete
   * class, not to Interceptor.
   */
  private Provider headerInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider interceptorProvider, Provider headerInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  public static OkHttpClient provideOkHttpClientWithTimeouts(NetworkModule instance, Interceptor interceptor,
      WFHeaderInterceptor headerInterceptor) {
    // A null client from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithTimeouts(interceptor, headerInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the header interceptor; an exception from the first
    // provider skips the second.
    return provideOkHttpClientWithTimeouts(module, (Interceptor) interceptorProvider.get(), (WFHeaderInterceptor) headerInterceptorProvider.get());
  }
}
