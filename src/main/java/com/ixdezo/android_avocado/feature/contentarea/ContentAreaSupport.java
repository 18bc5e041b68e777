/*
 * isEnabled unconditionally returns true; nothing in the class can change it.
 */
package com.ixdezo.android_avocado.feature.contentarea;

public abstract class ContentAreaSupport {
    public static boolean isEnabled() {
        return true;
    }
}
