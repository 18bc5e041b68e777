/*
 * Fills four fields of an AuthFragment from Dagger providers: analytics manager, login error
 * navigation, SMS message handler and phone selector. The constructor, or the static create
 * method, stores one provider per dependency. injectMembers then takes one value from each
 * provider and passes it to the matching static setter. The setters assign the fields directly and
 * can also be called on their own with ready values.
 */
package com.ixdezo.android_avocado.feature.auth;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigation;
import com.ixdezo.android_avocado.feature.sms.SmsMessageHandler;
import com.ixdezo.android_avocado.util.PhoneSelector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<LoginErrorNavigation> loginErrorNavigationProvider;

  private Provider<SmsMessageHandler> smsMessageHandlerProvider;

  private Provider<PhoneSelector> phoneSelectorProvider;

  public AuthFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginErrorNavigation> loginErrorNavigationProvider,
      Provider<SmsMessageHandler> smsMessageHandlerProvider,
      Provider<PhoneSelector> phoneSelectorProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loginErrorNavigationProvider = loginErrorNavigationProvider;
    this.smsMessageHandlerProvider = smsMessageHandlerProvider;
    this.phoneSelectorProvider = phoneSelectorProvider;
  }

  /**
   * Gives the same result as calling the constructor, but hands it back typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AuthFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoginErrorNavigation> loginErrorNavigationProvider,
      Provider<SmsMessageHandler> smsMessageHandlerProvider,
      Provider<PhoneSelector> phoneSelectorProvider) {
    return new AuthFragment_MembersInjector(analyticsManagerProvider, loginErrorNavigationProvider,
        smsMessageHandlerProvider, phoneSelectorProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    // Calls each provider's get once per injection, in this fixed order. If a provider throws, the
    // fields before it stay assigned and the ones after it stay unset.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLoginErrorNavigation(instance, loginErrorNavigationProvider.get());
    injectSmsMessageHandler(instance, smsMessageHandlerProvider.get());
    injectPhoneSelector(instance, phoneSelectorProvider.get());
  }

  public static void injectAnalyticsManager(AuthFragment instance,
      AnalyticsManager analyticsManager) {
    // Like the other static setters, assigns the field with no null check, so these fragment
    // fields must be reachable from this package.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLoginErrorNavigation(AuthFragment instance,
      LoginErrorNavigation loginErrorNavigation) {
    instance.loginErrorNavigation = loginErrorNavigation;
  }

  public static void injectSmsMessageHandler(AuthFragment instance,
      SmsMessageHandler smsMessageHandler) {
    instance.smsMessageHandler = smsMessageHandler;
  }

  public static void injectPhoneSelector(AuthFragment instance, PhoneSelector phoneSelector) {
    instance.phoneSelector = phoneSelector;
  }
}
