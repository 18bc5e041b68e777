package com.ixdezo.android_avocado.feature.pinProtection;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AskPinCodeFragment_MembersInjector implements MembersInjector<AskPinCodeFragment> {
  /**
   * Assigns the field directly, so analyticsManager must not be private. It is set only when
   * injection runs.
   */
  public static void injectAnalyticsManager(AskPinCodeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
