package com.ixdezo.android_avocado.feature.auth.restore;

public interface OtpProfilePasswordRestoreInjector {
  /**
   * Cast target of the component in OtpProfilePasswordRestoreBaseFragment.injectOnce.
   */
  void injectRestoreOtpProfilePasswordFragment(
      RestoreOtpProfilePasswordFragment restoreOtpProfilePasswordFragment);
}
