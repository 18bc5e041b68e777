/*
 * Builds a ConfigProvider from an AvocadoConfigurationManager through
 * NetworkModule.provideConfigProvider. get() fetches the manager, casts it and hands it with the
 * held module to the static method, which rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.ConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesConfigProviderFactory implements Factory<ConfigProvider> {
  private NetworkModule module;

  /**
   * Source of the manager argument; its get() runs once for each get() on this factory.
   */
  private Provider managerProvider;

  public NetworkModule_ProvidesConfigProviderFactory(NetworkModule module,
      Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static ConfigProvider provideConfigProvider(NetworkModule instance,
      AvocadoConfigurationManager manager) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider(manager));
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module, (AvocadoConfigurationManager) managerProvider.get());
  }
}
