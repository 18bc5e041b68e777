package com.ixdezo.android.domain.model.menu.service

/**
 * A period such as 3 DAYS or 1 MONTHS.
 */
data class Duration(
    val value: Int,
    val unit: DurationUnit
)
