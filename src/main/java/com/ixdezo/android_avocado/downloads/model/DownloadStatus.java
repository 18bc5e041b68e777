/*
 * Possible states of a download: pending, downloading, paused, completed, removed or failed.
 */
package com.ixdezo.android_avocado.downloads.model;

public enum DownloadStatus {
  PENDING,
  DOWNLOADING,
  PAUSED,
  COMPLETED,
  REMOVED,
  FAILED
}
