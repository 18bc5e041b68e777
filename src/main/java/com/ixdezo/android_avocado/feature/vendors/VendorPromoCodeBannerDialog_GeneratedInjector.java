/*
 * Entry point installed in FragmentComponent. Calling injectVendorPromoCodeBannerDialog with a
 * dialog fills that dialog's injected members from the component's bindings.
 */
package com.ixdezo.android_avocado.feature.vendors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorPromoCodeBannerDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VendorPromoCodeBannerDialog_GeneratedInjector {
  void injectVendorPromoCodeBannerDialog(VendorPromoCodeBannerDialog vendorPromoCodeBannerDialog);
}
