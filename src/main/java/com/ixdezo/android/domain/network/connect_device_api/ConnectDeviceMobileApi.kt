/*
 * Declares the network call that checks a device-connection code and completes without a value.
 */
package com.ixdezo.android.domain.network.connect_device_api

import io.reactivex.Completable

interface ConnectDeviceMobileApi {
    fun verifyCode(code: String): Completable
}
