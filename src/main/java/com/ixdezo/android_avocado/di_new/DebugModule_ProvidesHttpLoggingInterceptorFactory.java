/*
 * Supplies an OkHttp Interceptor from a DebugModule method that takes no arguments. get() forwards
 * to the static method.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugModule_ProvidesHttpLoggingInterceptorFactory implements Factory<Interceptor> {
  private DebugModule module;

  @Override
  public Interceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static Interceptor provideHttpLoggingInterceptor(DebugModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so the
    // interceptor is never null when it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor());
  }
}
