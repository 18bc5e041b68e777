/*
 * Builds an OkHttpClient from a single okhttp Interceptor, with no header interceptor, via
 * NetworkModule.providePubInterceptorOkHttpClient. get() resolves the interceptor and delegates to
 * the static method, which null-checks the module's result.
 */
package com.ixdezo.android_avocado.di_new;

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
public final class NetworkModule_ProvidesOkHttpSimpleClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  /**
   * Raw Provider; get() casts its value to Interceptor.
   */
  private Provider interceptorProvider;

  public NetworkModule_ProvidesOkHttpSimpleClientFactory(NetworkModule module,
      Provider interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClient providePubInterceptorOkHttpClient(NetworkModule instance,
      Interceptor interceptor) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePubInterceptorOkHttpClient(interceptor));
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the interceptor and asks the module again; nothing is stored between
    // calls.
    return providePubInterceptorOkHttpClient(module, (Interceptor) interceptorProvider.get());
  }
}
