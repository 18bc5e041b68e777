/*
 * Declares injectContentFragment, the entry point that receives the MyVideoContentFragment to act
 * on.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public interface MyVideoContentFragmentInjector {
  void injectContentFragment(MyVideoContentFragment fragment);
}
