package com.brimetec.domain.network.callback

/**
 * Told when a request fails; the throwable may be null when the failure carries none.
 */
fun interface ApiErrorCallback {
    fun onError(throwable: Throwable?)
}
