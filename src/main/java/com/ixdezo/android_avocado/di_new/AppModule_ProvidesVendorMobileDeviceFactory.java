/*
 * Builds a VendorMobileDevice from a Context and a UserPreference through
 * AppModule.provideVendorMobileDevice. get() resolves the context first and the preference second.
 * The static method then makes the module call and the null check.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVendorMobileDeviceFactory implements Factory<VendorMobileDevice> {
  private AppModule module;

  private Provider<Context> contextProvider;

  private Provider<UserPreference> preferenceProvider;

  @Override
  public VendorMobileDevice get() {
    return provideVendorMobileDevice(module, contextProvider.get(), preferenceProvider.get());
  }

  /**
   * This form takes values that are already resolved, so a caller that holds a Context and a
   * UserPreference can build the device without providers.
   */
  public static VendorMobileDevice provideVendorMobileDevice(AppModule instance,
      Context contextProvider, UserPreference preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorMobileDevice(contextProvider, preferenceProvider));
  }
}
