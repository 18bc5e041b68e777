/*
 * Declares the one method that injects a RestoreOtpProfilePasswordFragment instance.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public interface OtpProfilePasswordRestoreInjector {
  void injectRestoreOtpProfilePasswordFragment(
      RestoreOtpProfilePasswordFragment restoreOtpProfilePasswordFragment);
}
