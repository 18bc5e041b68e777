/*
 * Supplies a LastLocationHolder by delegating each get() to
 * CommonModule.provideLastLocationHolder, which takes no dependencies. No instance is cached here,
 * so every get() calls the module method again.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.videoplayer.lastlocation.LastLocationHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvidesLastLocationHolderFactory implements Factory<LastLocationHolder> {
  private CommonModule module;

  public CommonModule_ProvidesLastLocationHolderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public LastLocationHolder get() {
    return provideLastLocationHolder(module);
  }

  public static LastLocationHolder provideLastLocationHolder(CommonModule instance) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLastLocationHolder());
  }
}
