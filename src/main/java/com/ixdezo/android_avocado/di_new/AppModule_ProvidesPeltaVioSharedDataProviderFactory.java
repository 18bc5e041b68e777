/*
 * Supplies PeltaVioSharedDataProvider from AppModule, using a SportPreference resolved from its
 * provider on each get(). The static helper passes the preference to the module and throws
 * NullPointerException on a null result. Since no field holds the result, whether both UI
 * delegates get the same instance depends on the module and on how this factory is used.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.preference.SportPreference;
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies PeltaVioSharedDataProvider, the first argument taken by both match-center UI
 * delegates.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioSharedDataProviderFactory implements Factory<PeltaVioSharedDataProvider> {
  private AppModule module;

  private Provider sportPreference;

  public static PeltaVioSharedDataProvider providePeltaVioSharedDataProvider(AppModule instance,
      SportPreference sportPreference) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioSharedDataProvider(sportPreference));
  }

  @Override
  public PeltaVioSharedDataProvider get() {
    return providePeltaVioSharedDataProvider(module, (SportPreference) sportPreference.get());
  }
}
