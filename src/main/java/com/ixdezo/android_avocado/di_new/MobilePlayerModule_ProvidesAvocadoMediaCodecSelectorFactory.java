/*
 * Supplies the AvocadoMediaCodecSelector, the type the player builder delegate factory in this
 * package consumes, by calling MobilePlayerModule.provideAvocadoMediaCodecSelector with no
 * arguments.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import tv.oneplusone.player.core.helpers.AvocadoMediaCodecSelector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvidesAvocadoMediaCodecSelectorFactory implements Factory<AvocadoMediaCodecSelector> {
  private MobilePlayerModule module;

  public MobilePlayerModule_ProvidesAvocadoMediaCodecSelectorFactory(MobilePlayerModule module) {
    this.module = module;
  }

  @Override
  public AvocadoMediaCodecSelector get() {
    // There are no dependencies to resolve, so every get() is one module call plus the null check.
    return provideAvocadoMediaCodecSelector(module);
  }

  public static AvocadoMediaCodecSelector provideAvocadoMediaCodecSelector(
      MobilePlayerModule instance) {
    AvocadoMediaCodecSelector result = instance.provideAvocadoMediaCodecSelector();
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
