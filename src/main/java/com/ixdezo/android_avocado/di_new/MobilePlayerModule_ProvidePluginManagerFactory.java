/*
 * Assembles the player PluginManager for Dagger from a PlayerConfigProvider and five plugins:
 * download, preferred quality, analytics, subtitle and keep-alive. Each time get() is called it
 * resolves all six dependencies from their providers and hands them to
 * MobilePlayerModule.providePluginManager, which builds the manager. The factory only wires the
 * inputs; how the manager combines the plugins is left to the module method. A null manager is
 * rejected before it can reach the player.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.analytics.PlayerAnalyticsPlugin;
import tv.oneplusone.player.core.helpers.configuration.PlayerConfigProvider;
import tv.oneplusone.player.core.refactor.plugin.PluginManager;
import tv.oneplusone.player.download.DownloadPlayerPlugin;
import tv.oneplusone.player.keepalive.KeepAlivePlugin;
import tv.oneplusone.player.ui.mobile.MobilePreferredQualityPlugin;
import tv.oneplusone.player.ui.mobile.SubtitlePlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidePluginManagerFactory implements Factory<PluginManager> {
  private MobilePlayerModule module;

  private Provider<PlayerConfigProvider> playerConfigProvider;

  private Provider<DownloadPlayerPlugin> downloadPlayerPluginProvider;

  private Provider<MobilePreferredQualityPlugin> mobilePreferredQualityPluginProvider;

  private Provider<PlayerAnalyticsPlugin> playerAnalyticsPluginProvider;

  private Provider<SubtitlePlugin> subtitlePluginProvider;

  private Provider<KeepAlivePlugin> keepAlivePluginProvider;

  public MobilePlayerModule_ProvidePluginManagerFactory(MobilePlayerModule module,
      Provider<PlayerConfigProvider> playerConfigProvider,
      Provider<DownloadPlayerPlugin> downloadPlayerPluginProvider,
      Provider<MobilePreferredQualityPlugin> mobilePreferredQualityPluginProvider,
      Provider<PlayerAnalyticsPlugin> playerAnalyticsPluginProvider,
      Provider<SubtitlePlugin> subtitlePluginProvider,
      Provider<KeepAlivePlugin> keepAlivePluginProvider) {
    this.module = module;
    this.playerConfigProvider = playerConfigProvider;
    this.downloadPlayerPluginProvider = downloadPlayerPluginProvider;
    this.mobilePreferredQualityPluginProvider = mobilePreferredQualityPluginProvider;
    this.playerAnalyticsPluginProvider = playerAnalyticsPluginProvider;
    this.subtitlePluginProvider = subtitlePluginProvider;
    this.keepAlivePluginProvider = keepAlivePluginProvider;
  }

  @Override
  public PluginManager get() {
    // Providers are called in argument order, config first and keep-alive last. A failure in an
    // earlier one stops the later ones from being requested.
    return providePluginManager(module, playerConfigProvider.get(), downloadPlayerPluginProvider.get(), mobilePreferredQualityPluginProvider.get(), playerAnalyticsPluginProvider.get(), subtitlePluginProvider.get(), keepAlivePluginProvider.get());
  }

  /**
   * Static entry point that takes already-resolved dependencies, so it can build a manager without
   * going through the providers.
   */
  public static PluginManager providePluginManager(MobilePlayerModule instance,
      PlayerConfigProvider playerConfigProvider, DownloadPlayerPlugin downloadPlayerPlugin,
      MobilePreferredQualityPlugin mobilePreferredQualityPlugin,
      PlayerAnalyticsPlugin playerAnalyticsPlugin, SubtitlePlugin subtitlePlugin,
      KeepAlivePlugin keepAlivePlugin) {
    PluginManager result = instance.providePluginManager(playerConfigProvider, downloadPlayerPlugin, mobilePreferredQualityPlugin, playerAnalyticsPlugin, subtitlePlugin, keepAlivePlugin);
    // Throws NullPointerException if the module returned null; otherwise the manager is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
