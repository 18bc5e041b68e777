/*
 * Holds the fully qualified ProfileMenuComposeViewModel class name in a static, non-final string
 * field.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

public abstract class ProfileMenuComposeViewModelId {

    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.compose.ProfileMenuComposeViewModel";
}
