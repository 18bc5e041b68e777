/*
 * Supplies a VendorPromoCodeDevice, the same type as AppModule_ProvidesVendorFactory, but from a
 * different AppModule method that takes no arguments.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVendorMockFactory implements Factory<VendorPromoCodeDevice> {
  private AppModule module;

  @Override
  public VendorPromoCodeDevice get() {
    return provideSamsungVendorPromoCodeDevice(module);
  }

  public static VendorPromoCodeDevice provideSamsungVendorPromoCodeDevice(AppModule instance) {
    // The null check throws NullPointerException if the module returns null, so callers of get()
    // never receive a null device.
    return Preconditions.checkNotNullFromProvides(instance.provideSamsungVendorPromoCodeDevice());
  }
}
