/*
 * Supplies an Initializer from MobilePlayerConfiguratorModule, built from a Context and player
 * Options. get() resolves both providers and passes them with the module to the static method,
 * which checks the result for null.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import tv.oneplusone.player.core.helpers.configuration.Options;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerConfiguratorModule_ProvidesInitializerFactory implements Factory<Initializer> {
  private MobilePlayerConfiguratorModule module;

  private Provider<Context> contextProvider;

  /**
   * The Options dependency is itself supplied in this package by a factory that assembles it from
   * the stats tracker, config provider and PlayerMireTo.
   */
  private Provider<Options> optionsProvider;

  public MobilePlayerConfiguratorModule_ProvidesInitializerFactory(
      MobilePlayerConfiguratorModule module, Provider<Context> contextProvider,
      Provider<Options> optionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  public static Initializer provideInitializer(MobilePlayerConfiguratorModule instance,
      Context context, Options options) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitializer(context, options));
  }

  @Override
  public Initializer get() {
    // Each call resolves the Context and then the Options again, so an unscoped Options binding is
    // rebuilt for every Initializer.
    return provideInitializer(module, contextProvider.get(), optionsProvider.get());
  }
}
