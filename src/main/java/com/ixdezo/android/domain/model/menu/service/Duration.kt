package com.ixdezo.android.domain.model.menu.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A period such as 3 DAYS or 1 MONTHS.
 */
@Parcelize
data class Duration(
    val value: Int,
    val unit: DurationUnit
) : Parcelable
