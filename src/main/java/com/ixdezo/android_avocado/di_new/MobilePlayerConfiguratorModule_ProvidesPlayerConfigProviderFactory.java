/*
 * Supplies a PlayerConfigProvider from MobilePlayerConfiguratorModule's no-argument method. get()
 * passes the stored module to the static method, which throws if the module returns null.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory implements Factory<PlayerConfigProvider> {
  /**
   * Final here, so the module reference cannot be changed after construction.
   */
  private final MobilePlayerConfiguratorModule module;

  public MobilePlayerConfiguratorModule_ProvidesPlayerConfigProviderFactory(
      MobilePlayerConfiguratorModule module) {
    this.module = module;
  }

  public static PlayerConfigProvider providePlayerConfigProvider(
      MobilePlayerConfiguratorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerConfigProvider());
  }

  @Override
  public PlayerConfigProvider get() {
    return providePlayerConfigProvider(module);
  }
}
