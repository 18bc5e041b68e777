/*
 * Yields a VendorMobileDevice from the same Context and UserPreference inputs as
 * AppModule_ProvidesVendorMobileDeviceFactory, but through
 * AppModule.provideTestVendorMobileDevice. get() resolves both inputs and delegates to the static
 * method, which checks the result for null.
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
public final class AppModule_ProvidesVendorMobileDeviceMockFactory implements Factory<VendorMobileDevice> {
  private AppModule module;

  private Provider<Context> contextProvider;

  private Provider<UserPreference> preferenceProvider;

  @Override
  public VendorMobileDevice get() {
    // Only the module method differs from the other VendorMobileDevice factory. The dependency
    // order is the same: context first, then preference.
    return provideTestVendorMobileDevice(module, contextProvider.get(), preferenceProvider.get());
  }

  public static VendorMobileDevice provideTestVendorMobileDevice(AppModule instance,
      Context contextProvider, UserPreference preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestVendorMobileDevice(contextProvider, preferenceProvider));
  }
}
