/*
 * Provides a BaseStreamAliveKeeper built by the module from a RequestExecutor and a
 * CoreSchedulerProvider. Each get() resolves the executor first, then the scheduler provider, and
 * passes both to the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.core.network.RequestExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.keepalive.keeper.BaseStreamAliveKeeper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesIpStreamAliveKeeperFactory implements Factory<BaseStreamAliveKeeper> {
  private  AppModule module;

  /**
   * Supplies the RequestExecutor handed to the keeper.
   */
  private  Provider<RequestExecutor> requestExecutorProvider;

  /**
   * A Provider of a CoreSchedulerProvider, hence the doubled name. It is resolved on each get()
   * like the other dependency.
   */
  private  Provider<CoreSchedulerProvider> coreSchedulerProviderProvider;

  public AppModule_ProvidesIpStreamAliveKeeperFactory (AppModule module,
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
  }

  @Override
  public BaseStreamAliveKeeper get() {
    return provideBaseStreamAliveKeeper(module, requestExecutorProvider.get(), coreSchedulerProviderProvider.get());
  }

  /**
   * The parameter types differ, so swapping them fails to compile. Preconditions throws
   * NullPointerException if the module returns null.
   */
  public static BaseStreamAliveKeeper provideBaseStreamAliveKeeper(AppModule instance,
      RequestExecutor requestExecutor, CoreSchedulerProvider coreSchedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseStreamAliveKeeper(requestExecutor, coreSchedulerProvider));
  }
}
