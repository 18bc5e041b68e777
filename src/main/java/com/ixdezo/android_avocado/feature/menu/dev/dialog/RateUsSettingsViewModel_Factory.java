/*
 * Builds RateUsSettingsViewModel instances from a configuration change listener provider. The
 * provider is resolved anew on each get, so every call constructs a new view model.
 */
package com.ixdezo.android_avocado.feature.menu.dev.dialog;

import com.ixdezo.android_avocado.config.ConfigurationChangeListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateUsSettingsViewModel_Factory implements Factory<RateUsSettingsViewModel> {
  private Provider<ConfigurationChangeListener> configListenerProvider;

  public RateUsSettingsViewModel_Factory(
      Provider<ConfigurationChangeListener> configListenerProvider) {
    this.configListenerProvider = configListenerProvider;
  }

  @Override
  public RateUsSettingsViewModel get() {
    return newInstance(configListenerProvider.get());
  }

  // Static, so a caller that already has a listener can build the view model without a provider.
  public static RateUsSettingsViewModel newInstance(ConfigurationChangeListener configListener) {
    return new RateUsSettingsViewModel(configListener);
  }
}
