package com.ixdezo.config.firebase.mapper

import com.ixdezo.android.core.objects.PopcornTimePeriod
import com.ixdezo.android.data.feature.remote_config.RemoteConfigTimeUnitMapper
import com.ixdezo.config.firebase.model.catfish.PromoCatfishBannerLockedUpPeriod
import com.ixdezo.config.firebase.model.catfish.TimePeriodRemoteConfigParam

/**
 * Maps the "promo_catfish_locked_up_period_map" entries, plan key to period, keeping every key.
 * A unit name that is not recognised falls back to PromoCatfishBannerLockedUpPeriod.defaultTimeUnit
 * (a day).
 */
class PromoCatfishLockedUpPeriodMapper(
    private val remoteConfigTimeUnitMapper: RemoteConfigTimeUnitMapper
) {

    fun toModel(source: Map<String, TimePeriodRemoteConfigParam>): PromoCatfishBannerLockedUpPeriod =
        PromoCatfishBannerLockedUpPeriod(
            source.mapValues { (_, param) ->
                PopcornTimePeriod(
                    timeUnit = remoteConfigTimeUnitMapper.mapSingle(param.timeUnit)
                        ?: PromoCatfishBannerLockedUpPeriod.defaultTimeUnit,
                    amount = param.amount
                )
            }
        )
}
