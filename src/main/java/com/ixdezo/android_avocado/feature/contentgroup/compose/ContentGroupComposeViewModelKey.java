/*
 * Holds the fully qualified ContentGroupComposeViewModel class name as a lookup key.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose;

public abstract class ContentGroupComposeViewModelKey {
    public static String viewModelKey = "com.ixdezo.android_avocado.feature.contentgroup.compose.ContentGroupComposeViewModel";
}
