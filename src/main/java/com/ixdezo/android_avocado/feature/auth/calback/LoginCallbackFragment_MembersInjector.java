/*
 * Sets LoginCallbackFragment's two injected fields from their providers. injectMembers reads each
 * provider once, first the navigation handler and then the error navigation. It assigns them
 * through the static helpers, which other code can also call with values it already holds.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import com.ixdezo.android_avocado.base.event.navigation.GlobalNavigationActionHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginCallbackFragment_MembersInjector implements MembersInjector<LoginCallbackFragment> {
  private Provider<GlobalNavigationActionHandler> globalNavigationActionHandlerProvider;

  private Provider<LoginErrorNavigation> loginErrorNavigationProvider;

  public LoginCallbackFragment_MembersInjector(
      Provider<GlobalNavigationActionHandler> globalNavigationActionHandlerProvider,
      Provider<LoginErrorNavigation> loginErrorNavigationProvider) {
    this.globalNavigationActionHandlerProvider = globalNavigationActionHandlerProvider;
    this.loginErrorNavigationProvider = loginErrorNavigationProvider;
  }

  public static MembersInjector<LoginCallbackFragment> create(
      Provider<GlobalNavigationActionHandler> globalNavigationActionHandlerProvider,
      Provider<LoginErrorNavigation> loginErrorNavigationProvider) {
    return new LoginCallbackFragment_MembersInjector(globalNavigationActionHandlerProvider, loginErrorNavigationProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same fragment twice may assign different
   * objects, depending on how the bindings are scoped.
   */
  @Override
  public void injectMembers(LoginCallbackFragment instance) {
    injectGlobalNavigationActionHandler(instance, globalNavigationActionHandlerProvider.get());
    injectLoginErrorNavigation(instance, loginErrorNavigationProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay visible to this package rather than
   * private in LoginCallbackFragment.
   */
  public static void injectGlobalNavigationActionHandler(LoginCallbackFragment instance,
      GlobalNavigationActionHandler globalNavigationActionHandler) {
    instance.globalNavigationActionHandler = globalNavigationActionHandler;
  }

  public static void injectLoginErrorNavigation(LoginCallbackFragment instance,
      LoginErrorNavigation loginErrorNavigation) {
    instance.loginErrorNavigation = loginErrorNavigation;
  }
}
