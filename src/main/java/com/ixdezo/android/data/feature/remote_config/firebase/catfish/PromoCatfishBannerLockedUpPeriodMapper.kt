/*
 * Converts the remote config map of per-category time settings into a
 * PromoCatfishBannerLockedUpPeriod, keeping every key and amount and resolving each unit text
 * through RemoteConfigTimeUnitMapper.
 */
package com.ixdezo.android.data.feature.remote_config.firebase.catfish

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.android.domain.model.remote_config.TimePeriodRemoteConfigParam

/**
 * Mapper class responsible for mapping the timeUnits and timePeriods to usable data.
 * A time unit that can't be recognized falls back to days.
 */
class PromoCatfishBannerLockedUpPeriodMapper(
    private val remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper
) {

    private fun mapTimeUnit(timePeriodRemoteConfigParam: TimePeriodRemoteConfigParam) =
        remoteConfigTimeUnitMapper.mapSingle(timePeriodRemoteConfigParam.timeUnit)
            ?: PromoCatfishBannerLockedUpPeriod.dayUnit

    fun mapPeriods(timePeriodRemoteConfigMap: Map<String, TimePeriodRemoteConfigParam>): PromoCatfishBannerLockedUpPeriod {
        val periodMap = mutableMapOf<String, PopcornTimePeriod>()
        // For example, light_start with unit " Week " and amount 2 becomes two weeks, while unit
        // "fortnight" with amount 3 becomes three days; an empty input map yields an empty map,
        // not defaultInstance.
        timePeriodRemoteConfigMap.forEach { (category, timePeriodRemoteConfig) ->
            periodMap += category to PopcornTimePeriod(
                timeUnit = mapTimeUnit(timePeriodRemoteConfig),
                amount = timePeriodRemoteConfig.amount
            )
        }
        return PromoCatfishBannerLockedUpPeriod(periodMap)
    }
}
