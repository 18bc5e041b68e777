/*
 * Supplies an OrientationChangedDelegate from AppModule's no-argument method. get() passes the
 * stored module to the static helper, which rejects a null result with NullPointerException. The
 * factory keeps no delegate, so each get() calls the module again.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.orientation.OrientationChangedDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOrientationChangedDelegateFactory implements Factory<OrientationChangedDelegate> {
  private AppModule module;

  public static OrientationChangedDelegate provideOrientationChangedDelegate(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationChangedDelegate());
  }

  @Override
  public OrientationChangedDelegate get() {
    return provideOrientationChangedDelegate(module);
  }
}
