/*
 * Dagger factory for DefaultCatfishRegistrationManager, built from an auth provider and an
 * analytics manager. create stores both providers. Each get resolves them and passes them to
 * newInstance, which invokes the constructor, so every call returns a new manager.
 */
package com.ixdezo.android_avocado.feature.catfish;

import com.ixdezo.android.domain.auth.AuthProvider;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCatfishRegistrationManager_Factory implements Factory<DefaultCatfishRegistrationManager> {
  private Provider<AuthProvider> authProviderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  public DefaultCatfishRegistrationManager_Factory(Provider<AuthProvider> authProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authProviderProvider = authProviderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static DefaultCatfishRegistrationManager_Factory create(
      Provider<AuthProvider> authProviderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DefaultCatfishRegistrationManager_Factory(authProviderProvider, analyticsManagerProvider);
  }

  @Override
  public DefaultCatfishRegistrationManager get() {
    // The auth provider is resolved before analytics, matching the constructor's parameter order.
    return newInstance(authProviderProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static DefaultCatfishRegistrationManager newInstance(AuthProvider authProvider,
      AnalyticsManager analyticsManager) {
    return new DefaultCatfishRegistrationManager(authProvider, analyticsManager);
  }
}
