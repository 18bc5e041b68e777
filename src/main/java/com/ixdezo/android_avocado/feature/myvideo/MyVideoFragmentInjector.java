package com.ixdezo.android_avocado.feature.myvideo;

public interface MyVideoFragmentInjector {
  /**
   * Implemented by the component; MyVideoFragmentBase casts its component to this to inject.
   */
  void injectFragment(MyVideoFragment fragment);
}
