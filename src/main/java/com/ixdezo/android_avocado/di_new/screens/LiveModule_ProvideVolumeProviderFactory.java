/*
 * Supplies a VolumeProvider for the live screen. It resolves a Context and passes it, with the
 * stored LiveModule, through the static helper to provideVolumeProvider, which throws
 * NullPointerException when the module returns null. Each get() makes a new module call, since no
 * scope is declared.
 */
package com.ixdezo.android_avocado.di_new.screens;

import android.content.Context;

import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveModule_ProvideVolumeProviderFactory implements Factory<VolumeProvider> {
  private final LiveModule module;

  private final Provider<Context> contextProvider;

  public LiveModule_ProvideVolumeProviderFactory(LiveModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VolumeProvider get() {
    return provideVolumeProvider(module, contextProvider.get());
  }

  public static VolumeProvider provideVolumeProvider(LiveModule instance, Context context) {
    // Only the Context is needed here, unlike the brightness factory, which also takes a
    // BrightnessManager.
    return Preconditions.checkNotNullFromProvides(instance.provideVolumeProvider(context));
  }
}
