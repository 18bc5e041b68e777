/*
 * Closed set of navigation targets to choose between.
 */
package com.ixdezo.android_avocado.feature.auth;

public enum Navigate {
    Home,
    OutOfLogin,
    Promo,
    LoginStartPage
}
