/*
 * Supplies a PlayerMireTo from MobilePlayerConfiguratorModule. get() hands the stored module to
 * the static method, which calls the module and throws rather than returning null.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.debug.panel.PlayerMireTo;

/**
 * Factory for PlayerMireTo. The module method takes no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidePlayerMireToFactory implements Factory<PlayerMireTo> {
  private MobilePlayerConfiguratorModule module;

  /**
   * Only the module is kept, as no other dependency is required.
   */
  public MobilePlayerConfiguratorModule_ProvidePlayerMireToFactory(
      MobilePlayerConfiguratorModule module) {
    this.module = module;
  }

  public static PlayerMireTo providePlayerMireTo(
      MobilePlayerConfiguratorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerMireTo());
  }

  @Override
  public PlayerMireTo get() {
    return providePlayerMireTo(module);
  }
}
