/*
 * Assigns the given SmsMessageHandler straight to the fragment's field u, with no null check.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;

public abstract class RestoreOtpProfilePasswordFragmentInjection {
  public static void injectSmsMessageHandler(RestoreOtpProfilePasswordFragment view,
      SmsMessageHandler arg) {
    view.u = arg;
  }
}
