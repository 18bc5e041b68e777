/*
 * Holds the fully qualified AuthViewModel class name in a public static field.
 */
package com.ixdezo.android_avocado.feature.auth;

public abstract class AuthViewModelClassNames {

  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.auth.AuthViewModel";
}
