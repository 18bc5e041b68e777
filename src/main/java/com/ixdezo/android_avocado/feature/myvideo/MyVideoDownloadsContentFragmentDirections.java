/*
 * Declares no navigation actions; the class has no members.
 */
package com.ixdezo.android_avocado.feature.myvideo;

public class MyVideoDownloadsContentFragmentDirections {
}
