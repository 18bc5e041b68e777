/*
 * Supplies CoreSchedulerProvider by delegating to WildwireApiModule and returning its non-null
 * result.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.core.network.CoreSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesSchedulerProviderFactory implements Factory<CoreSchedulerProvider> {
  /**
   * Set at construction without a check, so a null module fails only when get() calls into it.
   */
  private WildwireApiModule module;

  public WildwireApiModule_ProvidesSchedulerProviderFactory(WildwireApiModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static CoreSchedulerProvider provideSchedulerProvider(WildwireApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSchedulerProvider());
  }

  @Override
  public CoreSchedulerProvider get() {
    return provideSchedulerProvider(module);
  }
}
