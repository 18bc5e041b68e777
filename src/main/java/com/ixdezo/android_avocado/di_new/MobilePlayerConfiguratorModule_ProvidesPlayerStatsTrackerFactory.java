/*
 * Supplies a PlayerStatsTracker from MobilePlayerConfiguratorModule. get() delegates to the static
 * method, which calls the module's no-argument method.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesPlayerStatsTrackerFactory implements Factory<PlayerStatsTracker> {
  /**
   * Final and set only in the constructor; the tracker feeds the Options factory in this package.
   */
  private final MobilePlayerConfiguratorModule module;

  public MobilePlayerConfiguratorModule_ProvidesPlayerStatsTrackerFactory(
      MobilePlayerConfiguratorModule module) {
    this.module = module;
  }

  public static PlayerStatsTracker providePlayerStatsTracker(
      MobilePlayerConfiguratorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStatsTracker());
  }

  @Override
  public PlayerStatsTracker get() {
    // Nothing is cached: each call invokes the module method and passes its result through
    // Preconditions.checkNotNullFromProvides.
    return providePlayerStatsTracker(module);
  }
}
