/*
 * Creates the PlayerBuilderDelegate from an Android Context, an AvocadoMediaCodecSelector, a
 * DataSourceFactoryProvider and the PluginManager, all fetched through providers and passed to
 * MobilePlayerModule.providePlayerBuilderDelegate. The delegate is one of the inputs of the
 * ExoPlayerController factory in this package. Each get() repeats every lookup and the module
 * call, and a null delegate results in an exception.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.AvocadoMediaCodecSelector;
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate;
import tv.oneplusone.player.core.helpers.configuration.DataSourceFactoryProvider;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesPlayerBuilderDelegateFactory implements Factory<PlayerBuilderDelegate> {
  private MobilePlayerModule module;

  private Provider<Context> contextProvider;

  private Provider<AvocadoMediaCodecSelector> avocadoMediaCodecSelectorProvider;

  private Provider<DataSourceFactoryProvider> playerDataSourceFactoryProvider;

  /**
   * This is the same PluginManager type the controller factory receives; whether the two share one
   * instance depends on the binding's scope.
   */
  private Provider<PluginManager> pluginManagerProvider;

  public MobilePlayerModule_ProvidesPlayerBuilderDelegateFactory(MobilePlayerModule module,
      Provider<Context> contextProvider,
      Provider<AvocadoMediaCodecSelector> avocadoMediaCodecSelectorProvider,
      Provider<DataSourceFactoryProvider> playerDataSourceFactoryProvider,
      Provider<PluginManager> pluginManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.avocadoMediaCodecSelectorProvider = avocadoMediaCodecSelectorProvider;
    this.playerDataSourceFactoryProvider = playerDataSourceFactoryProvider;
    this.pluginManagerProvider = pluginManagerProvider;
  }

  @Override
  public PlayerBuilderDelegate get() {
    // The Context is resolved first and the plugin manager last; a throwing provider stops the
    // rest from being called.
    return providePlayerBuilderDelegate(module, contextProvider.get(), avocadoMediaCodecSelectorProvider.get(), playerDataSourceFactoryProvider.get(), pluginManagerProvider.get());
  }

  public static PlayerBuilderDelegate providePlayerBuilderDelegate(MobilePlayerModule instance,
      Context context, AvocadoMediaCodecSelector avocadoMediaCodecSelector,
      DataSourceFactoryProvider playerDataSourceFactory, PluginManager pluginManager) {
    PlayerBuilderDelegate result = instance.providePlayerBuilderDelegate(context, avocadoMediaCodecSelector, playerDataSourceFactory, pluginManager);
    // A null delegate becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
