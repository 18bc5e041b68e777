/*
 * Declares an empty TV connection interface that ConnectDeviceApi combines with the mobile one.
 */
package com.ixdezo.android.domain.network.connect_device_api

interface ConnectDeviceTvApi
