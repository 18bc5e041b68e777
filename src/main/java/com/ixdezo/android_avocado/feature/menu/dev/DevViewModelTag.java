/*
 * Holds the DevViewModel fully qualified class name in a mutable static.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

public abstract class DevViewModelTag {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.menu.dev.DevViewModel";
}
