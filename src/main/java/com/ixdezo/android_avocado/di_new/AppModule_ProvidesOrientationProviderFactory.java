/*
 * Supplies an OrientationProvider from AppModule's no-argument method. get() goes through the
 * static helper, so both paths apply the same checkNotNullFromProvides guard against a null module
 * result. No provider instance is stored in this factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.OrientationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOrientationProviderFactory implements Factory<OrientationProvider> {
  private AppModule module;

  public static OrientationProvider provideOrientationProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationProvider());
  }

  @Override
  public OrientationProvider get() {
    return provideOrientationProvider(module);
  }
}
