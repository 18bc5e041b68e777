/*
 * Builds a Duration from an amount and a unit name. valueOf matches names exactly and is
 * case-sensitive, so any unknown unit name becomes DurationUnit.UNDEFINE instead of throwing.
 */
package com.lordeLio.dto.subcription.mapper

import com.ixdezo.android.domain.model.menu.service.Duration
import com.ixdezo.android.domain.model.menu.service.DurationUnit

class DurationMapper {
    fun map(value: Int, durationUnit: String): Duration {
        val unit = runCatching {
            DurationUnit.valueOf(durationUnit)
        }.getOrDefault(DurationUnit.UNDEFINE)
        return Duration(value, unit)
    }
}
