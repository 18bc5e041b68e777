/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.ixdezo.android_avocado.downloads.storage

object DownloadStorageConfig
