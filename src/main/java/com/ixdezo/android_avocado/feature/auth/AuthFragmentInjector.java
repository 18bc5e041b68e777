package com.ixdezo.android_avocado.feature.auth;

public interface AuthFragmentInjector {

  /**
   * BaseHiltAuthFragment calls this once, from injectFragment.
   */
  void AuthFragmentFieldInjectorInjectFields(com.ixdezo.android_avocado.feature.auth.AuthFragment authFragment);
}
