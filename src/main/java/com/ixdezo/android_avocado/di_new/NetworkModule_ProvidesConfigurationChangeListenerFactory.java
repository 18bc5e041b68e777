/*
 * Supplies a ConfigurationChangeListener built by NetworkModule from an
 * AvocadoConfigurationManager. get() obtains the manager from managerProvider, casts it and
 * forwards it with the stored module to the static method, so the listener comes from the same
 * manager type the config factories use.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.AvocadoConfigurationManager;
import com.ixdezo.android_avocado.config.ConfigurationChangeListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesConfigurationChangeListenerFactory implements Factory<ConfigurationChangeListener> {
  private NetworkModule module;

  /**
   * Raw Provider; the cast in get() assumes it yields an AvocadoConfigurationManager and throws
   * ClassCastException otherwise.
   */
  private Provider managerProvider;

  public NetworkModule_ProvidesConfigurationChangeListenerFactory(NetworkModule module,
      Provider managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * The static entry needs no factory instance. The module result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ConfigurationChangeListener provideConfigurationChangeListener(
      NetworkModule instance, AvocadoConfigurationManager manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationChangeListener(manager));
  }

  @Override
  public ConfigurationChangeListener get() {
    // Each call fetches the manager and asks the module again, so whether callers share one
    // listener is decided by the providers and the module, not by this class.
    return provideConfigurationChangeListener(module, (AvocadoConfigurationManager) managerProvider.get());
  }
}
