/*
 * Public, non-final static string naming the my-video view model class.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoViewModelClassName {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoViewModel";
}
