/*
 * Public, non-final static string naming the my-video downloads view model class.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoDownloadsViewModelClassName {
  public static String downloadsViewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel";
}
