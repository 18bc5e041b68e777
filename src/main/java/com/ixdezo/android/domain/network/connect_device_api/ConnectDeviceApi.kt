/*
 * Combines the TV and mobile device-connection API contracts into one interface.
 */
package com.ixdezo.android.domain.network.connect_device_api

interface ConnectDeviceApi : ConnectDeviceTvApi, ConnectDeviceMobileApi
