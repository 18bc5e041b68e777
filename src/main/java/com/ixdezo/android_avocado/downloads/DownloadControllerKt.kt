/*
 * Exposes the private download key constant through a top-level getter.
 */
package com.ixdezo.android_avocado.downloads

private const val DOWNLOAD_KEY = "DOWNLOAD"

fun getDownloadKey(): String = DOWNLOAD_KEY
