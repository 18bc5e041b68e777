/*
 * Supplies ErrorByCodeProvider from WildwireApiModule; the OkHttpClient factory in this package
 * takes this same type as one of its inputs.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesErrorByCodeProviderFactory implements Factory<ErrorByCodeProvider> {
  private WildwireApiModule module;

  public WildwireApiModule_ProvidesErrorByCodeProviderFactory(WildwireApiModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module returns once checkNotNullFromProvides has thrown
   * NullPointerException on null, so callers can rely on a non-null value.
   */
  public static ErrorByCodeProvider providesErrorByCodeProvider(WildwireApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesErrorByCodeProvider());
  }

  @Override
  public ErrorByCodeProvider get() {
    return providesErrorByCodeProvider(module);
  }
}
