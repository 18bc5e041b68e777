/*
 * Supplies an AvocadoElasticConfig by passing the manager from managerProvider to
 * NetworkModule.provideAvocadoElasticConfig. get() resolves the manager on every call and
 * delegates to the static method, so this factory caches nothing and each call reaches the module
 * again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.AvocadoElasticConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAvocadoElasticConfigFactory implements Factory<AvocadoElasticConfig> {
  private NetworkModule module;

  /**
   * Raw Provider whose value get() casts to AvocadoConfigurationManager before the module sees it.
   */
  private Provider managerProvider;

  public NetworkModule_ProvidesAvocadoElasticConfigFactory(NetworkModule module,
      Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Static so code holding a module and a manager can get the value without building a factory;
   * because nothing is checked, get() can hand null to its caller.
   */
  public static AvocadoElasticConfig provideAvocadoElasticConfig(NetworkModule instance,
      AvocadoConfigurationManager manager) {
    // Unlike the sibling factories, this returns the module result as it is, without passing it
    // through Preconditions.checkNotNullFromProvides.
    return instance.provideAvocadoElasticConfig(manager);
  }

  @Override
  public AvocadoElasticConfig get() {
    // The manager is fetched before the module runs, so an exception from managerProvider.get()
    // stops the call before the module is reached.
    return provideAvocadoElasticConfig(module, (AvocadoConfigurationManager) managerProvider.get());
  }
}
