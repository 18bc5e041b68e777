/*
 * Stores the same MyVideoContentViewModel class name as MyVideoContentViewModelClassName, in its
 * own public mutable static field.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoContentViewModelClassNameHolder {
    public static String viewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoContentViewModel";
}
