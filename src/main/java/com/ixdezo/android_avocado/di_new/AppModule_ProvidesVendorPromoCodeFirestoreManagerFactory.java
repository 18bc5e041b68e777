/*
 * Assembles the promo-code manager through AppModule from a ProfileRepository, a
 * VendorPromoCodeDevice and a VendorMobileDevice. get() resolves the three dependencies and passes
 * them to the static method, which calls the module and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.service.vendors.manager.VendorPromoCodeFirestoreManager;
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice;
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVendorPromoCodeFirestoreManagerFactory implements Factory<VendorPromoCodeFirestoreManager> {
  private AppModule module;

  private Provider<ProfileRepository> repositoryProvider;

  private Provider<VendorPromoCodeDevice> promoCodeDeviceProvider;

  private Provider<VendorMobileDevice> mobileDeviceProvider;

  @Override
  public VendorPromoCodeFirestoreManager get() {
    // Arguments resolve left to right: repository first, then promo-code device, then mobile
    // device. If an earlier provider throws, the later providers are not asked and the manager is
    // not built.
    return provideVendorPromoCodeFirestoreManager(module, repositoryProvider.get(), promoCodeDeviceProvider.get(), mobileDeviceProvider.get());
  }

  public static VendorPromoCodeFirestoreManager provideVendorPromoCodeFirestoreManager(
      AppModule instance, ProfileRepository repositoryProvider,
      VendorPromoCodeDevice promoCodeDeviceProvider, VendorMobileDevice mobileDeviceProvider) {
    // Only the manager that the module returns is null-checked here. The three inputs reach the
    // module exactly as they were resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorPromoCodeFirestoreManager(repositoryProvider, promoCodeDeviceProvider, mobileDeviceProvider));
  }
}
