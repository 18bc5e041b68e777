/*
 * Dagger factory that builds an AppPreferencesPopupConditionResolver from an
 * AppSettingsPreferences provider. get resolves the provider and creates a new resolver on every
 * call, since the factory keeps no instance. newInstance lets callers build one from a preferences
 * object they already hold.
 */
package com.ixdezo.android_avocado.feature.download;

import com.ixdezo.android.domain.preference.AppSettingsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesPopupConditionResolver_Factory implements Factory<AppPreferencesPopupConditionResolver> {
  private Provider<AppSettingsPreferences> preferencesProvider;

  public AppPreferencesPopupConditionResolver_Factory(
      Provider<AppSettingsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static AppPreferencesPopupConditionResolver_Factory create(
      Provider<AppSettingsPreferences> preferencesProvider) {
    return new AppPreferencesPopupConditionResolver_Factory(preferencesProvider);
  }

  /**
   * The provider is read at call time, not when the factory is created.
   */
  @Override
  public AppPreferencesPopupConditionResolver get() {
    return newInstance(preferencesProvider.get());
  }

  public static AppPreferencesPopupConditionResolver newInstance(
      AppSettingsPreferences preferences) {
    return new AppPreferencesPopupConditionResolver(preferences);
  }
}
