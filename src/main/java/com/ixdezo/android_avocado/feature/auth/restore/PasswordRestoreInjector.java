package com.ixdezo.android_avocado.feature.auth.restore;

/**
 * Implemented by the object generatedComponent() returns; PasswordRestoreBaseFragment.injectOnce casts to this
 * type.
 */
public interface PasswordRestoreInjector {
  void injectPasswordRestoreFragment(PasswordRestoreFragment passwordRestoreFragment);
}
