/*
 * Exposes the module's boolean flag as a Factory<Boolean>, autoboxing the primitive on each get().
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesIsElasticEnableFactory implements Factory<Boolean> {
  private  AppModule module;

  public AppModule_ProvidesIsElasticEnableFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAlwaysEnabledFlag(module);
  }

  /**
   * Returns a primitive, which cannot be null, so no Preconditions check is needed here.
   */
  public static boolean provideAlwaysEnabledFlag(AppModule instance) {
    return instance.provideAlwaysEnabledFlag();
  }
}
