package com.ixdezo.config.firebase.mapper

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.core.objects.PopcornTimeUnit
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam

/**
 * Turns a remote-config period ("timeUnit" name and amount) into a PopcornTimePeriod. A unit name
 * the unit mapper does not know counts as days; the amount is copied unchanged.
 */
class RemoteConfigTimePeriodMapper(
    private val remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper
) {

    fun map(source: TimePeriodRemoteConfigParam): PopcornTimePeriod = PopcornTimePeriod(
        timeUnit = remoteConfigTimeUnitMapper.mapSingle(source.timeUnit) ?: PopcornTimeUnit(PopcornTimeUnit.TimeUnit.DAY),
        amount = source.amount
    )
}
