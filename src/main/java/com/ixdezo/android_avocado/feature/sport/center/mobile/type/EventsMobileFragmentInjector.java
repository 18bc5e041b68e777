/*
 * Single-method interface that EventsMobileFragmentHiltBase casts its g0 result to before
 * injecting once.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type;

public interface EventsMobileFragmentInjector {
  void injectEventsMobileFragment(EventsMobileFragment eventsMobileFragment);
}
