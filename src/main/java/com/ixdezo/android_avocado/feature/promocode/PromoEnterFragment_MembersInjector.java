/*
 * Fills PromoEnterFragment's analyticsManager field. injectMembers takes one instance from the
 * provider and hands it to the static setter, which callers may also use directly with an instance
 * of their own.
 */
package com.ixdezo.android_avocado.feature.promocode;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoEnterFragment_MembersInjector implements MembersInjector<PromoEnterFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PromoEnterFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PromoEnterFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoEnterFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PromoEnterFragment instance) {
    // Calls get() anew on each injection; whether every call returns one shared AnalyticsManager
    // depends on how that binding is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.promocode.PromoEnterFragment.analyticsManager")
  public static void injectAnalyticsManager(PromoEnterFragment instance, AnalyticsManager analyticsManager) {
    // The field is written directly, so it has to stay visible within this package.
    instance.analyticsManager = analyticsManager;
  }
}
