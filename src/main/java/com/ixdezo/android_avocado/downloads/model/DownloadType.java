/*
 * Kinds of content a download can hold: a video, an episode or catch-up content.
 */
package com.ixdezo.android_avocado.downloads.model;

public enum DownloadType {
  VIDEO,
  EPISODE,
  CATCHUP
}
