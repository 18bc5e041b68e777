/*
 * Same DevViewModel class name string, kept in its own mutable static.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

public abstract class DevViewModelTagAlt {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.DevViewModel";
}
