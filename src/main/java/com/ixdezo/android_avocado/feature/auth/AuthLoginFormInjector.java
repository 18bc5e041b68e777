package com.ixdezo.android_avocado.feature.auth;

public interface AuthLoginFormInjector {

  /**
   * Called once per fragment, passing the fragment itself.
   */
  void AuthLoginFormFragmentFieldInjectorInjectFields(com.ixdezo.android_avocado.feature.auth.AuthLoginFormFragmentFragment authLoginFormFragmentFragment);
}
