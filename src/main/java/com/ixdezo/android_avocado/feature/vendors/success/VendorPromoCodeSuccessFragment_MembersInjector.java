/*
 * Fills the analyticsManager field of a VendorPromoCodeSuccessFragment. The injector holds a
 * provider, given through create or the constructor. injectMembers pulls one value from that
 * provider and hands it to the static setter, which assigns the field directly, so the field needs
 * at least package visibility.
 */
package com.ixdezo.android_avocado.feature.vendors.success;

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
public final class VendorPromoCodeSuccessFragment_MembersInjector implements MembersInjector<VendorPromoCodeSuccessFragment> {
  // A provider is kept rather than a value, so each injection asks for the instance anew.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VendorPromoCodeSuccessFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Each call returns a new injector wrapping the given provider.
  public static MembersInjector<VendorPromoCodeSuccessFragment> create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VendorPromoCodeSuccessFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(VendorPromoCodeSuccessFragment instance) {
    // The provider is asked once per call, and its result is assigned without a null check.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // InjectedFieldSignature records the exact field this setter writes. Being static, it can set
  // that one field with only an instance and a value.
  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.vendors.success.VendorPromoCodeSuccessFragment.analyticsManager")
  public static void injectAnalyticsManager(VendorPromoCodeSuccessFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
