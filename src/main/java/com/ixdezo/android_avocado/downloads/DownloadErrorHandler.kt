/*
 * Receives a failure for one content id along with its throwable.
 */
package com.ixdezo.android_avocado.downloads

interface DownloadErrorHandler {
    fun handleError(contentId: String, throwable: Throwable)
}
