/*
 * Dagger factory that builds a SupportViewModel from an AppRemoteConfig provider. get() asks the
 * provider for a value on each call and passes it to newInstance, so each get() returns a new view
 * model. create() only wraps the given provider.
 */
package com.ixdezo.android_avocado.feature.menu.support;

import app.config.remote.AppRemoteConfig;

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
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<AppRemoteConfig> remoteConfigProvider;

  public SupportViewModel_Factory(Provider<AppRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<AppRemoteConfig> remoteConfigProvider) {
    return new SupportViewModel_Factory(remoteConfigProvider);
  }

  // Builds the view model straight from a ready AppRemoteConfig without using a Provider.
  public static SupportViewModel newInstance(AppRemoteConfig remoteConfig) {
    return new SupportViewModel(remoteConfig);
  }
}
