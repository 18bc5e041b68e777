/*
 * Builds the ExoPlayerController from four collaborators: a PlayerBuilderDelegate, a
 * StreamUrlResolver, a TrackSelectorHelper and the PluginManager. get() resolves them through
 * providers in that order and hands them to MobilePlayerModule.provideExoPlayerController,
 * repeating the work on each call. Both this controller and the builder delegate take a
 * PluginManager, so whether they see the same manager depends on how that binding is scoped.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.ExoPlayerController;
import tv.oneplusone.player.core.helpers.PlayerBuilderDelegate;
import tv.oneplusone.player.core.helpers.TrackSelectorHelper;
import tv.oneplusone.player.core.helpers.stream.StreamUrlResolver;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesExoPlayerControllerFactory implements Factory<ExoPlayerController> {
  private MobilePlayerModule module;

  private Provider<PlayerBuilderDelegate> playerBuilderDelegateProvider;

  private Provider<StreamUrlResolver> streamUrlResolverProvider;

  private Provider<TrackSelectorHelper> trackSelectorHelperProvider;

  private Provider<PluginManager> pluginManagerProvider;

  public MobilePlayerModule_ProvidesExoPlayerControllerFactory(MobilePlayerModule module,
      Provider<PlayerBuilderDelegate> playerBuilderDelegateProvider,
      Provider<StreamUrlResolver> streamUrlResolverProvider,
      Provider<TrackSelectorHelper> trackSelectorHelperProvider,
      Provider<PluginManager> pluginManagerProvider) {
    this.module = module;
    this.playerBuilderDelegateProvider = playerBuilderDelegateProvider;
    this.streamUrlResolverProvider = streamUrlResolverProvider;
    this.trackSelectorHelperProvider = trackSelectorHelperProvider;
    this.pluginManagerProvider = pluginManagerProvider;
  }

  @Override
  public ExoPlayerController get() {
    // Arguments are evaluated left to right, so the builder delegate and whatever it needs are
    // resolved before the plugin manager is requested here. If any provider throws, the later ones
    // are not called.
    return provideExoPlayerController(module, playerBuilderDelegateProvider.get(), streamUrlResolverProvider.get(), trackSelectorHelperProvider.get(), pluginManagerProvider.get());
  }

  public static ExoPlayerController provideExoPlayerController(MobilePlayerModule instance,
      PlayerBuilderDelegate playerBuilderDelegate, StreamUrlResolver streamUrlResolver,
      TrackSelectorHelper trackSelectorHelper, PluginManager pluginManager) {
    ExoPlayerController result = instance.provideExoPlayerController(playerBuilderDelegate, streamUrlResolver, trackSelectorHelper, pluginManager);
    // Throws NullPointerException on a null controller; otherwise it returns the controller
    // unchanged.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
