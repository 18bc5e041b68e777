/*
 * Builds ServerInfoManager from the AvocadoConfigurationManager: get() resolves the configuration
 * manager, then the static method passes it to WildwireApiModule and checks the result for null.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.serverinfo.ServerInfoManager;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesServerInfoManagerFactory implements Factory<ServerInfoManager> {
  private WildwireApiModule module;

  /**
   * Consulted on every get(), so the configuration manager is resolved lazily, when a
   * ServerInfoManager is requested rather than when the factory is built.
   */
  private Provider<AvocadoConfigurationManager> configManagerProvider;

  public WildwireApiModule_ProvidesServerInfoManagerFactory(WildwireApiModule module,
      Provider<AvocadoConfigurationManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  public static ServerInfoManager provideServerInfoManager(WildwireApiModule module,
      AvocadoConfigurationManager configManager) {
    return Preconditions.checkNotNullFromProvides(module.provideServerInfoManager(configManager));
  }

  @Override
  public ServerInfoManager get() {
    return provideServerInfoManager(module, configManagerProvider.get());
  }
}
