/*
 * Declares the hook that performs field injection into the content-unavailable error fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

public interface ContentUnavailableErrorFragmentInjector {
  void inject(ContentUnavailableErrorFragment fragment);
}
