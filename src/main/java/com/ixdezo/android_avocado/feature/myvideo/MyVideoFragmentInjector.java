/*
 * Declares injectFragment, the entry point that receives the MyVideoFragment to act on.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public interface MyVideoFragmentInjector {
  void injectFragment(MyVideoFragment fragment);
}
