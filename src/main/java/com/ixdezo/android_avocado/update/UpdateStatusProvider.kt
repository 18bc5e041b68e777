/*
 * Lets listeners subscribe to update availability, download and failure events, and request a
 * status refresh.
 */
package com.ixdezo.android_avocado.update

interface UpdateStatusProvider {
    interface Listener {
        fun onUpdateAvailable()
        fun onUpdateDownloaded()
        fun onUpdateFailed()
    }

    fun addListener(l: Listener)
    fun removeListener(l: Listener)
    fun refreshStatus()
}
