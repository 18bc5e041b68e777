/*
 * Static helpers, one per field, that write an AnalyticsManager, an AuthListener, an
 * SmsMessageHandler or a PhoneNumberHintHelper straight into an AuthFragment. Each is a plain
 * assignment with no null check, so a later call replaces the earlier value.
 */
package com.ixdezo.android_avocado.feature.auth;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.auth.calback.AuthListener;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import com.ixdezo.android_avocado.util.PhoneNumberHintHelper;

public abstract class AuthFragmentFieldInjector {

  public static void injectAnalyticsManager(AuthFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The AuthListener is stored in the field named loginErrorNavigation.
   */
  public static void injectLoginErrorNavigation(AuthFragment instance, AuthListener loginErrorNavigation) {
    instance.loginErrorNavigation = loginErrorNavigation;
  }

  public static void injectMessageHandler(AuthFragment instance, SmsMessageHandler messageHandler) {
    instance.messageHandler = messageHandler;
  }

  public static void injectPhoneSelector(AuthFragment instance, PhoneNumberHintHelper phoneSelector) {
    instance.phoneSelector = phoneSelector;
  }
}
