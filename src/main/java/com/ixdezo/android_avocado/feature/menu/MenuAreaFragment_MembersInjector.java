/*
 * Fills two fields of MenuAreaFragment: injectMembers takes one value from each stored provider
 * and writes it through a static setter. Each call gets a new value from each provider.
 */
package com.ixdezo.android_avocado.feature.menu;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuAreaFragment_MembersInjector implements MembersInjector<MenuAreaFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider;

  public MenuAreaFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VendorPromoCodeFirestoreManager> vendorPromoCodeFirestoreManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vendorPromoCodeFirestoreManagerProvider = vendorPromoCodeFirestoreManagerProvider;
  }

  @Override
  public void injectMembers(MenuAreaFragment instance) {
    // The analytics manager is assigned before the vendor manager; a provider that throws leaves
    // the later field unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectVendorPromoCodeFirestoreManager(instance, vendorPromoCodeFirestoreManagerProvider.get());
  }

  // Static and public, so a fragment can be filled without a provider; the field is written
  // directly, so it must be visible from this package.
  public static void injectAnalyticsManager(MenuAreaFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVendorPromoCodeFirestoreManager(MenuAreaFragment instance,
      VendorPromoCodeFirestoreManager vendorPromoCodeFirestoreManager) {
    instance.vendorPromoCodeFirestoreManager = vendorPromoCodeFirestoreManager;
  }
}
