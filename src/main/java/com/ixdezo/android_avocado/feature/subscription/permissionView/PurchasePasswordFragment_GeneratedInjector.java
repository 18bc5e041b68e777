/*
 * Entry point installed in FragmentComponent. Calling injectPurchasePasswordFragment with a
 * fragment fills that fragment's injected members from the component's bindings, and
 * OriginatingElement ties it to PurchasePasswordFragment.
 */
package com.ixdezo.android_avocado.feature.subscription.permissionView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PurchasePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PurchasePasswordFragment_GeneratedInjector {
  void injectPurchasePasswordFragment(PurchasePasswordFragment purchasePasswordFragment);
}
