/*
 * Supplies the OrientationLocalStore that the orientation manager factory takes as its only
 * dependency. The store comes from AppModule's no-argument method through the static helper, which
 * throws on a null result. No instance is kept in this factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.orientation.OrientationLocalStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOrientationLocalStoreFactory implements Factory<OrientationLocalStore> {
  private AppModule module;

  public static OrientationLocalStore provideOrientationLocalStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationLocalStore());
  }

  @Override
  public OrientationLocalStore get() {
    return provideOrientationLocalStore(module);
  }
}
