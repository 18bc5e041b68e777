/*
 * Supplies an OrientationManager that AppModule builds from an OrientationLocalStore. get()
 * resolves the store through its provider first, then the static helper calls the module and
 * throws NullPointerException if it returns null. Nothing is cached here, so each get() makes a
 * fresh module call.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.base.orientation.OrientationLocalStore;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOrientationManagerFactory implements Factory<OrientationManager> {
  private AppModule module;

  private Provider localStore;

  public static OrientationManager provideOrientationManager(AppModule instance,
      OrientationLocalStore localStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationManager(localStore));
  }

  @Override
  public OrientationManager get() {
    return provideOrientationManager(module, (OrientationLocalStore) localStore.get());
  }
}
