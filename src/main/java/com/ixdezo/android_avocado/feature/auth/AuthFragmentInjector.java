/*
 * Contract for a component that injects an AuthFragment's fields in one call.
 */
package com.ixdezo.android_avocado.feature.auth;

public interface AuthFragmentInjector {

  /**
   * Called once per fragment.
   */
  void AuthFragmentFieldInjectorInjectFields(com.ixdezo.android_avocado.feature.auth.AuthFragment authFragment);
}
