/*
 * Assembles the OkHttpClient from four dependencies: a WFHeaderInterceptor, a generic okhttp3
 * Interceptor, an ElasticSearchHelper and an ErrorByCodeProvider. get() resolves each from its
 * provider and passes them with WildwireApiModule to the static method, which calls the module and
 * rejects null. The WildfireApi factory in this package takes this client type as an input.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper;
import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider;
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesWildFireOkHttpClientFactory implements Factory<OkHttpClient> {
  private WildwireApiModule module;

  private Provider<WFHeaderInterceptor> headerInterceptorProvider;

  /**
   * Typed as plain okhttp3.Interceptor, not WFLoggingInterceptor, so whatever the graph binds to
   * Interceptor is what arrives as the logging argument.
   */
  private Provider<Interceptor> interceptorProvider;

  private Provider<ElasticSearchHelper> elasticSearchHelperProvider;

  private Provider<ErrorByCodeProvider> errorByCodeProviderProvider;

  public WildwireApiModule_ProvidesWildFireOkHttpClientFactory(WildwireApiModule module,
      Provider<WFHeaderInterceptor> headerInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ElasticSearchHelper> elasticSearchHelperProvider,
      Provider<ErrorByCodeProvider> errorByCodeProviderProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.elasticSearchHelperProvider = elasticSearchHelperProvider;
    this.errorByCodeProviderProvider = errorByCodeProviderProvider;
  }

  public static OkHttpClient provideOkHttpClient(WildwireApiModule module,
      WFHeaderInterceptor header, Interceptor logging, ElasticSearchHelper elasticSearchHelper,
      ErrorByCodeProvider errorByCodeProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(header, logging, elasticSearchHelper, errorByCodeProvider));
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, header interceptor first and error provider last; a
    // provider that throws stops the chain before the module is called.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), interceptorProvider.get(), elasticSearchHelperProvider.get(), errorByCodeProviderProvider.get());
  }
}
