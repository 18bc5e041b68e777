/*
 * Entry point installed in FragmentComponent. Calling injectVendorPromoCodeSuccessFragment with a
 * fragment fills that fragment's injected members from the component's bindings.
 */
package com.ixdezo.android_avocado.feature.vendors.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorPromoCodeSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VendorPromoCodeSuccessFragment_GeneratedInjector {
  void injectVendorPromoCodeSuccessFragment(VendorPromoCodeSuccessFragment vendorPromoCodeSuccessFragment);
}
