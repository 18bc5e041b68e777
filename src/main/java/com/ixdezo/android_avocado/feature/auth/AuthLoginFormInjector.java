package com.ixdezo.android_avocado.feature.auth;

public interface AuthLoginFormInjector {

  /**
   * BaseHiltLoginFormFragment calls this once, from injectLoginForm, passing the fragment itself.
   */
  void AuthLoginFormFragmentFieldInjectorInjectFields(com.ixdezo.android_avocado.feature.auth.AuthLoginFormFragmentFragment authLoginFormFragmentFragment);
}
