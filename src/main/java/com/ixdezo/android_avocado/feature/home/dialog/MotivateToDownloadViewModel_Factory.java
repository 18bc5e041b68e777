/*
 * Builds MotivateToDownloadViewModel, whose only dependency is an AnalyticsManager. create() wraps
 * a provider in a factory, and each get() reads that provider once and passes the value to
 * newInstance. newInstance calls the constructor directly, so a caller that already holds an
 * AnalyticsManager can use it alone.
 */
package com.ixdezo.android_avocado.feature.home.dialog;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MotivateToDownloadViewModel_Factory implements Factory<MotivateToDownloadViewModel> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  public MotivateToDownloadViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MotivateToDownloadViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MotivateToDownloadViewModel_Factory(analyticsManagerProvider);
  }

  @Override
  public MotivateToDownloadViewModel get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static MotivateToDownloadViewModel newInstance(AnalyticsManager analyticsManager) {
    return new MotivateToDownloadViewModel(analyticsManager);
  }
}
