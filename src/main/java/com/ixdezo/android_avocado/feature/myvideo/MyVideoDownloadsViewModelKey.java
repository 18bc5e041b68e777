/*
 * Same downloads view model class name as MyVideoDownloadsViewModelClassName, in a second holder.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public abstract class MyVideoDownloadsViewModelKey {
  public static String downloadsViewModelClassName = "com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel";
}
