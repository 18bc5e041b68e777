/*
 * Supplies an AvocadoConfig by handing an AvocadoConfigurationManager to
 * NetworkModule.provideAvocadoConfig. get() pulls the manager from managerProvider and passes it,
 * with the held module, to the static method, which returns the module's result after a null
 * check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfig;
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAvocadoConfigFactory implements Factory<AvocadoConfig> {
  private NetworkModule module;

  /**
   * Raw Provider, so get() casts its value to AvocadoConfigurationManager; a value of another type
   * fails there with ClassCastException.
   */
  private Provider managerProvider;

  public NetworkModule_ProvidesAvocadoConfigFactory(NetworkModule module,
      Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AvocadoConfig provideAvocadoConfig(NetworkModule instance,
      AvocadoConfigurationManager manager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never receive a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideAvocadoConfig(manager));
  }

  @Override
  public AvocadoConfig get() {
    return provideAvocadoConfig(module, (AvocadoConfigurationManager) managerProvider.get());
  }
}
