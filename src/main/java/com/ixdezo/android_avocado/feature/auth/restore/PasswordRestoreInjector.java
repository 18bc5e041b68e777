/*
 * Declares the single method that injects a PasswordRestoreFragment instance.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public interface PasswordRestoreInjector {
  void injectPasswordRestoreFragment(PasswordRestoreFragment passwordRestoreFragment);
}
