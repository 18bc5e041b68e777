/*
 * Holds the fully qualified MyVideoContentViewModel class name in a public static string that any
 * code may reassign.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoContentViewModelClassName {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel";
}
