/*
 * Supplies a ScreenOrientationProvider built by OrientationModule from an Activity. get() fetches
 * the Activity, casts it and calls the static method, which null-checks the module's result.
 */
package com.ixdezo.android_avocado.di_new;

import android.app.Activity;

import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrientationModule_ProvidesScreenOrientationProviderFactory implements Factory<ScreenOrientationProvider> {
  private OrientationModule module;

  /**
   * Raw Provider; get() casts its value to Activity, not to a general Context.
   */
  private Provider activityProvider;

  public static ScreenOrientationProvider provideScreenOrientationProvider(OrientationModule instance,
      Activity activity) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOrientationProvider(activity));
  }

  @Override
  public ScreenOrientationProvider get() {
    // Each call fetches the Activity and asks the module again; nothing is cached.
    return provideScreenOrientationProvider(module, (Activity) activityProvider.get());
  }
}
