/*
 * Builds a Duration from a count and unit name; a unit name matching no DurationUnit constant
 * becomes UNDEFINE instead of throwing.
 */
package com.lordeLio.dto.purchase.mapper

import com.ixdezo.android.domain.model.menu.service.Duration
import com.ixdezo.android.domain.model.menu.service.DurationUnit

class DurationMapper {
    fun map(value: Int, durationUnit: String): Duration = Duration(
        value = value,
        unit = runCatching { DurationUnit.valueOf(durationUnit) }.getOrDefault(DurationUnit.UNDEFINE)
    )
}
