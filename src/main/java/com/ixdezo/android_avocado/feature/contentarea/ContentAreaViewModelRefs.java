/*
 * Stores the fully qualified ContentAreaViewModel class name in a public, non-final static field.
 */
package com.ixdezo.android_avocado.feature.contentarea;

public abstract class ContentAreaViewModelRefs {
    public static String contentAreaViewModelClassRef = "com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel";
}
