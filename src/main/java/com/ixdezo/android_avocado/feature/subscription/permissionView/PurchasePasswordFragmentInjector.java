package com.ixdezo.android_avocado.feature.subscription.permissionView;

/**
 * inject() casts the result of generatedComponent() to this type.
 */
public interface PurchasePasswordFragmentInjector {
  void injectFragment(PurchasePasswordFragment fragment);
}
