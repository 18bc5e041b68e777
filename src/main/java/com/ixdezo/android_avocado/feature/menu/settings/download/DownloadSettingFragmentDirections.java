/*
 * Declares no navigation actions; the class body is empty.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

public class DownloadSettingFragmentDirections {
}
