/*
 * Static setters that store injected values into fields of a LoginCallbackFragment; each call
 * overwrites whatever value the field held before.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import app.ui.action.b_2;

/**
 * Used to inject into {@link LoginCallbackFragment} instances.
 */
//dependency injection
public abstract class LoginCallbackFragmentInjector {
  public static void injectNavigator(LoginCallbackFragment instance, b_2 navigator) {
    // The b_2 navigator is stored in callbackResultNavigation.
    instance.callbackResultNavigation = navigator;
  }

  public static void injectAuthListener(LoginCallbackFragment instance, AuthListener authListener) {
    // The AuthListener is stored in loginErrorNavigation.
    instance.loginErrorNavigation = authListener;
  }
}
