/*
 * Repository form of the code check, with the same signature as ConnectDeviceMobileApi.verifyCode.
 */
package com.ixdezo.android.domain.repository.connect_device

import io.reactivex.Completable

interface ConnectDeviceMobileRepository {
    fun verifyCode(code: String): Completable
}
