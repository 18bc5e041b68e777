/*
 * Supplies the VendorPromoCodeDevice from AppModule.provideVendorPromoCodeDevice, which takes no
 * inputs. get() just forwards to the static method.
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
public final class AppModule_ProvidesVendorFactory implements Factory<VendorPromoCodeDevice> {
  private AppModule module;

  @Override
  public VendorPromoCodeDevice get() {
    return provideVendorPromoCodeDevice(module);
  }

  public static VendorPromoCodeDevice provideVendorPromoCodeDevice(AppModule instance) {
    // If the module method returns null, a NullPointerException is raised here, and the null never
    // reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideVendorPromoCodeDevice());
  }
}
