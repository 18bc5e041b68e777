/*
 * Static setters that store an injected Pb.b_2 and an AuthListener into fields of a
 * MultiAccountErrorFragment; each call overwrites the field's previous value.
 */
package com.ixdezo.android_avocado.feature.auth.error;

import Pb.b_2;

import com.ixdezo.android_avocado.feature.auth.calback.AuthListener;

/**
 * Used to inject into {@link MultiAccountErrorFragment} instances.
 */
//dependency injection
public abstract class MultiAccountErrorFragmentInjector {
  public static void injectNavigator(MultiAccountErrorFragment instance,
      b_2 navigator) {
    // The b_2 argument passed as navigator is stored in the languagePreferences field.
    instance.languagePreferences = navigator;
  }

  public static void injectAuthListener(MultiAccountErrorFragment instance,
      AuthListener authListener) {
    instance.authListener = authListener;
  }
}
