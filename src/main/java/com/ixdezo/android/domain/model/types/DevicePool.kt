package com.ixdezo.android.domain.model.types

/**
 * The device types an asset may be played on.
 */
data class DevicePool(val devicePool: List<DeviceType>)
