/*
 * Stores the fully qualified ContentAreaViewModel class name in a public, non-final static field.
 */
package com.ixdezo.android_avocado.feature.contentarea;

public abstract class ContentAreaViewModelNames {
    public static String contentAreaViewModelClassName = "com.ixdezo.android_avocado.feature.contentarea.ContentAreaViewModel";
}
