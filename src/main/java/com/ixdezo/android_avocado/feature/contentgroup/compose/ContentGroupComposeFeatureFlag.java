/*
 * Reports the content-group compose feature as on, unconditionally, for every caller.
 */
package com.ixdezo.android_avocado.feature.contentgroup.compose;

public abstract class ContentGroupComposeFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
