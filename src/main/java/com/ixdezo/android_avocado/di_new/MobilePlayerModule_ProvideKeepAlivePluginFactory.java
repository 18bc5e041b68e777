/*
 * Supplies a KeepAlivePlugin from MobilePlayerModule, built around a StreamKeepAliveStrategy. The
 * factory stores the module and a provider for the strategy. get() resolves the strategy and hands
 * it to the static method, which calls the module and throws if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.keepalive.KeepAlivePlugin;
import tv.oneplusone.player.keepalive.StreamKeepAliveStrategy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideKeepAlivePluginFactory implements Factory<KeepAlivePlugin> {
  private MobilePlayerModule module;

  /**
   * Resolved only inside get(), so each plugin receives whatever this provider returns at that
   * moment.
   */
  private Provider<StreamKeepAliveStrategy> streamKeepAliveStrategyProvider;

  public MobilePlayerModule_ProvideKeepAlivePluginFactory(MobilePlayerModule module,
      Provider<StreamKeepAliveStrategy> streamKeepAliveStrategyProvider) {
    this.module = module;
    this.streamKeepAliveStrategyProvider = streamKeepAliveStrategyProvider;
  }

  /**
   * Wraps the constructor; neither the module nor the strategy provider is touched here.
   */
  public static MobilePlayerModule_ProvideKeepAlivePluginFactory create(MobilePlayerModule module,
      Provider<StreamKeepAliveStrategy> streamKeepAliveStrategyProvider) {
    return new MobilePlayerModule_ProvideKeepAlivePluginFactory(module, streamKeepAliveStrategyProvider);
  }

  public static KeepAlivePlugin provideKeepAlivePlugin(MobilePlayerModule instance,
      StreamKeepAliveStrategy streamKeepAliveStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeepAlivePlugin(streamKeepAliveStrategy));
  }

  @Override
  public KeepAlivePlugin get() {
    // Each call resolves the strategy again and asks the module for a plugin.
    return provideKeepAlivePlugin(module, streamKeepAliveStrategyProvider.get());
  }
}
