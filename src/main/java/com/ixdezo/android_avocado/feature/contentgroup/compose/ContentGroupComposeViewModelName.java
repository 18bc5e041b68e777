/*
 * Holds the fully qualified ContentGroupComposeViewModel class name as its name.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose;

public abstract class ContentGroupComposeViewModelName {
    public static String viewModelName = "com.ixdezo.android_avocado.feature.contentgroup.compose.ContentGroupComposeViewModel";
}
