/*
 * Builds a StreamUrlResolver from a RequestExecutor through AppModule. get() resolves the
 * executor, and the static method calls the module and fails with NullPointerException if the
 * module returns null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.RequestExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesStreamUrlResolverFactory implements Factory<StreamUrlResolver> {
  private AppModule module;

  private Provider<RequestExecutor> executorProvider;

  @Override
  public StreamUrlResolver get() {
    return provideStreamUrlResolver(module, executorProvider.get());
  }

  /**
   * The parameter named executorProvider holds a RequestExecutor that is already resolved, so this
   * form needs no Provider.
   */
  public static StreamUrlResolver provideStreamUrlResolver(AppModule instance,
      RequestExecutor executorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamUrlResolver(executorProvider));
  }
}
