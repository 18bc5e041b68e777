/*
 * Sets the analyticsManager field of AskPinCodeFragment from a single provider.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AskPinCodeFragment_MembersInjector implements MembersInjector<AskPinCodeFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AskPinCodeFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AskPinCodeFragment instance) {
    // Resolves the provider once per call.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(AskPinCodeFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so analyticsManager cannot be private to AskPinCodeFragment; an
    // earlier value is replaced.
    instance.analyticsManager = analyticsManager;
  }
}
