/*
 * Wraps SharedPreferences into FeatureTogglePrefs through the module. Each get() resolves the
 * preferences and returns the module's non-null result. The output type is what
 * AppModule_ProvidesFeatureManagerFactory requires as its first dependency.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.feature.feature_toggle.FeatureTogglePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesFeatureTogglePrefsFactory implements Factory<FeatureTogglePrefs> {
  private  AppModule module;

  /**
   * Resolved on each get(); nothing from it is kept between calls.
   */
  private  Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesFeatureTogglePrefsFactory (AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeatureTogglePrefs get() {
    return provideFeatureTogglePrefs(module, sharedPreferencesProvider.get());
  }

  /**
   * Static form for generated code. Preconditions throws NullPointerException on a null from the
   * module.
   */
  public static FeatureTogglePrefs provideFeatureTogglePrefs(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureTogglePrefs(sharedPreferences));
  }
}
