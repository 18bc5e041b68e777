package com.ixdezo.android_avocado.feature.menu.support;

/**
 * Implemented by the component; SupportFragmentBase casts its component to this to inject.
 */
public interface SupportFragmentInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
