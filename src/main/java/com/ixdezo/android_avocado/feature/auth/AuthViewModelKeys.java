/*
 * Holds the same AuthViewModel class name string as AuthViewModelClassNames.
 */
package com.ixdezo.android_avocado.feature.auth;

public abstract class AuthViewModelKeys {

  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.auth.AuthViewModel";
}
