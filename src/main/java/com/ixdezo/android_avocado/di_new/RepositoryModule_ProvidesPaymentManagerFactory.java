/*
 * Creates a PaymentManager by passing a ServerEnv, a WFHeaderInterceptor, an OkHttp Interceptor
 * and an Android Context to RepositoryModule.providePaymentManager. get() resolves the four
 * providers on every call and hands them to the static providePaymentManager, which turns a null
 * result into a NullPointerException.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;
import com.ixdezo.android.payment.PaymentManager;
import com.ixdezo.android.wildfire.network.interceptor.WFHeaderInterceptor;
import com.ixdezo.android_avocado.config.ServerEnv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * No instance is kept between calls, so two get() calls lead to two module calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesPaymentManagerFactory implements Factory<PaymentManager> {
  private final RepositoryModule module;

  private final Provider<ServerEnv> serverEnvProvider;

  private final Provider<WFHeaderInterceptor> wfHeaderInterceptorProvider;

  // Plain OkHttp Interceptor provider, kept apart from the WFHeaderInterceptor one. Each is
  // fetched and passed in its own argument position.
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesPaymentManagerFactory(RepositoryModule module,
      Provider<ServerEnv> serverEnvProvider,
      Provider<WFHeaderInterceptor> wfHeaderInterceptorProvider,
      Provider<Interceptor> interceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.serverEnvProvider = serverEnvProvider;
    this.wfHeaderInterceptorProvider = wfHeaderInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentManager get() {
    // The providers are resolved left to right (ServerEnv, WFHeaderInterceptor, Interceptor,
    // Context) before the module method runs.
    return providePaymentManager(module, serverEnvProvider.get(), wfHeaderInterceptorProvider.get(), interceptorProvider.get(), contextProvider.get());
  }

  public static PaymentManager providePaymentManager(RepositoryModule instance,
      ServerEnv serverEnv, WFHeaderInterceptor wfHeaderInterceptor, Interceptor interceptor, Context context) {
    // A null PaymentManager from the module is rejected here with a NullPointerException rather
    // than returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager(serverEnv, wfHeaderInterceptor, interceptor, context));
  }
}
