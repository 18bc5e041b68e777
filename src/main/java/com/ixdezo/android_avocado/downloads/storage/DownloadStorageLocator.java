/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.ixdezo.android_avocado.downloads.storage;

public final class DownloadStorageLocator {
}
