/*
 * Wraps a download failure; its message joins the content id and cause.toString().
 */
package com.ixdezo.android_avocado.downloads.error

class GeneralDownloadException(private val contentId: String, cause: Throwable) : Exception(cause) {
    override val message: String
        get() = "During download $contentId occurred error ${super.message}"
}
