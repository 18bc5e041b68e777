/*
 * Supplies a BrightnessProvider for the live screen. get() resolves a Context and then a
 * BrightnessManager. The static helper passes both, with the stored LiveModule, to
 * provideBrightnessProvider and rejects a null result. No scope is declared, so each get() repeats
 * both lookups and the module call.
 */
package com.ixdezo.android_avocado.di_new.screens;

import android.content.Context;

import com.ixdezo.android_avocado.config.BrightnessManager;
import com.ixdezo.android_avocado.feature.live.extension.BrightnessProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveModule_ProvideBrightnessProviderFactory implements Factory<BrightnessProvider> {
  private final LiveModule module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the BrightnessManager that becomes the module method's second argument, after the
   * Context.
   */
  private final Provider<BrightnessManager> brightnessManagerProvider;

  public LiveModule_ProvideBrightnessProviderFactory(LiveModule module,
      Provider<Context> contextProvider, Provider<BrightnessManager> brightnessManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brightnessManagerProvider = brightnessManagerProvider;
  }

  @Override
  public BrightnessProvider get() {
    return provideBrightnessProvider(module, contextProvider.get(), brightnessManagerProvider.get());
  }

  /**
   * The Context comes first and the BrightnessManager second, matching the module method's
   * parameters. Values resolved elsewhere can be passed straight in.
   */
  public static BrightnessProvider provideBrightnessProvider(LiveModule instance,
      Context context, BrightnessManager brightnessManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrightnessProvider(context, brightnessManager));
  }
}
