/*
 * Declares injectSupportFragment, the entry point that receives the SupportFragment to act on.
 */
package com.ixdezo.android_avocado.feature.menu.support;

public interface SupportFragmentInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
