/*
 * Exposes the module's OrientationResolver as a Factory. Each get() delegates to the static method
 * below, which calls the module and throws on a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.orientation.OrientationResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDefaultOrientationResolverFactory implements Factory<OrientationResolver> {
  /**
   * Only state kept; set once in the constructor and read on every get().
   */
  private  AppModule module;

  public AppModule_ProvidesDefaultOrientationResolverFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public OrientationResolver get() {
    return provideOrientationResolver(module);
  }

  /**
   * Delegates to provideOrientationResolver. The factory's name includes "Default", but the
   * module method does not.
   */
  public static OrientationResolver provideOrientationResolver(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationResolver());
  }
}
