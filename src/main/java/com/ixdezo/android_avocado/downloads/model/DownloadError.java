/*
 * Reasons a download can fail: storage, network, remote or unknown causes.
 */
package com.ixdezo.android_avocado.downloads.model;

public enum DownloadError {
  UNKNOWN,
  INSUFFICIENT_STORAGE_SPACE,
  UNAVAILABLE_STORAGE,
  UNAVAILABLE_NETWORK,
  REMOTE
}
