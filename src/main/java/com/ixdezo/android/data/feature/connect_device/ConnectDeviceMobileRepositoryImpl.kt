/*
 * Serves both the mobile and TV connect-device repository contracts with one class, verifying a
 * code by passing it straight to the mobile connect-device API and returning its Completable.
 */
package com.ixdezo.android.data.feature.connect_device

import com.ixdezo.android.domain.network.connect_device_api.ConnectDeviceMobileApi
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceMobileRepository
import com.ixdezo.android.domain.repository.connect_device.ConnectDeviceTvRepository
import io.reactivex.Completable

class ConnectDeviceMobileRepositoryImpl(
    private val connectDeviceMobileApi: ConnectDeviceMobileApi
) :
    ConnectDeviceMobileRepository, ConnectDeviceTvRepository {
    override fun verifyCode(code: String): Completable {
        return connectDeviceMobileApi.verifyCode(code)
    }
}
