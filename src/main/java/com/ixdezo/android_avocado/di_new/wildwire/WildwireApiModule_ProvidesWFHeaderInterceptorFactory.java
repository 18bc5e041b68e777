/*
 * Supplies WFHeaderInterceptor, which the module builds from a WFHeadersProvider taken from its
 * own provider on each get(). The OkHttpClient factory in this package takes this interceptor type
 * as its header argument.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesWFHeaderInterceptorFactory implements Factory<WFHeaderInterceptor> {
  private WildwireApiModule module;

  /**
   * Supplies the WFHeadersProvider, the type the WFHeadersProvider factory in this package
   * returns, and is resolved again on every get().
   */
  private Provider<WFHeadersProvider> headersProviderProvider;

  public WildwireApiModule_ProvidesWFHeaderInterceptorFactory(WildwireApiModule module,
      Provider<WFHeadersProvider> headersProviderProvider) {
    this.module = module;
    this.headersProviderProvider = headersProviderProvider;
  }

  public static WFHeaderInterceptor provideWFHeaderInterceptor(WildwireApiModule module,
      WFHeadersProvider wfHeadersProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideWFHeaderInterceptor(wfHeadersProvider));
  }

  @Override
  public WFHeaderInterceptor get() {
    return provideWFHeaderInterceptor(module, headersProviderProvider.get());
  }
}
