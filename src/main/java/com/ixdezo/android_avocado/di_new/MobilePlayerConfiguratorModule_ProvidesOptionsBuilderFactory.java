/*
 * Supplies player Options from MobilePlayerConfiguratorModule, built from a PlayerStatsTracker, a
 * PlayerConfigProvider and a PlayerMireTo. The module and three providers are stored at
 * construction. get() resolves the three in that order and calls the static method, which invokes
 * the module's provideOptions and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.configuration.Options;
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider;
import tv.oneplusone.player.core.helpers.stats.PlayerStatsTracker;
import tv.oneplusone.player.debug.panel.PlayerMireTo;

/**
 * Named for an options builder, but it produces finished Options through the module's
 * provideOptions.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesOptionsBuilderFactory implements Factory<Options> {
  private MobilePlayerConfiguratorModule module;

  private Provider<PlayerStatsTracker> playerStatsTrackerProvider;

  private Provider<PlayerConfigProvider> playerConfigProviderProvider;

  /**
   * Provider of the PlayerMireTo, which another factory in this package supplies from the same
   * module.
   */
  private Provider<PlayerMireTo> playerMireToProvider;

  public MobilePlayerConfiguratorModule_ProvidesOptionsBuilderFactory(
      MobilePlayerConfiguratorModule module,
      Provider<PlayerStatsTracker> playerStatsTrackerProvider,
      Provider<PlayerConfigProvider> playerConfigProviderProvider,
      Provider<PlayerMireTo> playerMireToProvider) {
    this.module = module;
    this.playerStatsTrackerProvider = playerStatsTrackerProvider;
    this.playerConfigProviderProvider = playerConfigProviderProvider;
    this.playerMireToProvider = playerMireToProvider;
  }

  /**
   * Callers holding all three values can build Options here without providers; the module's result
   * is null-checked.
   */
  public static Options provideOptions(MobilePlayerConfiguratorModule instance,
      PlayerStatsTracker playerStatsTracker, PlayerConfigProvider playerConfigProvider,
      PlayerMireTo playerMireTo) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptions(playerStatsTracker, playerConfigProvider, playerMireTo));
  }

  @Override
  public Options get() {
    // The stats tracker is resolved first, then the config provider, then PlayerMireTo, so each
    // get() asks all three providers again.
    return provideOptions(module, playerStatsTrackerProvider.get(), playerConfigProviderProvider.get(), playerMireToProvider.get());
  }
}
