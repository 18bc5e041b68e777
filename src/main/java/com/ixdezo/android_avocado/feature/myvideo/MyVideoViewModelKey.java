/*
 * Second holder of the same my-video view model class name.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoViewModelKey {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel";
}
