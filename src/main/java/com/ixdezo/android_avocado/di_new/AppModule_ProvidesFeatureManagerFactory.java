/*
 * Builds the FeatureManager from FeatureTogglePrefs, a FreePlayApi and an AuthHolder. Each get()
 * resolves the three providers in that order and hands them to the module. The prefs come from a
 * Factory<FeatureTogglePrefs> such as AppModule_ProvidesFeatureTogglePrefsFactory, which in turn
 * needs SharedPreferences.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.auth.AuthHolder;
import com.ixdezo.android.domain.network.FreePlayApi;
import com.ixdezo.android_avocado.feature.feature_toggle.FeatureManager;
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
public final class AppModule_ProvidesFeatureManagerFactory implements Factory<FeatureManager> {
  private  AppModule module;

  /**
   * Supplies the stored toggle preferences, passed first.
   */
  private  Provider<FeatureTogglePrefs> featureTogglePrefsProvider;

  /**
   * Supplies the FreePlayApi, passed second.
   */
  private  Provider<FreePlayApi> freePlayApiProvider;

  /**
   * Supplies the AuthHolder, passed last.
   */
  private  Provider<AuthHolder> authHolderProvider;

  public AppModule_ProvidesFeatureManagerFactory (AppModule module,
      Provider<FeatureTogglePrefs> featureTogglePrefsProvider,
      Provider<FreePlayApi> freePlayApiProvider, Provider<AuthHolder> authHolderProvider) {
    this.module = module;
    this.featureTogglePrefsProvider = featureTogglePrefsProvider;
    this.freePlayApiProvider = freePlayApiProvider;
    this.authHolderProvider = authHolderProvider;
  }

  @Override
  public FeatureManager get() {
    return provideFeatureManager(module, featureTogglePrefsProvider.get(), freePlayApiProvider.get(), authHolderProvider.get());
  }

  /**
   * The three dependencies have distinct types, so an argument swap is a compile error rather than
   * a misrouted dependency. Preconditions throws NullPointerException if the module returns null.
   */
  public static FeatureManager provideFeatureManager(AppModule instance,
      FeatureTogglePrefs featureTogglePrefs, FreePlayApi freePlayApi, AuthHolder authHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureManager(featureTogglePrefs, freePlayApi, authHolder));
  }
}
