/*
 * Builds a navigation action that carries a fixed action id and no arguments.
 */
package com.ixdezo.android_avocado.feature.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class AuthFragmentDirections {
  public static NavDirections actionToAuth() {
    return new ActionOnlyNavDirections(2131361953);
  }
}
