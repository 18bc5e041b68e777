package com.ixdezo.config.firebase.model.catfish

import androidx.annotation.Keep
import f9.c_2

/**
 * With the defaults, the parameter describes one "day".
 */
@Keep
data class TimePeriodRemoteConfigParam(
    @c_2("timeUnit") val timeUnit: String = "day",
    @c_2("value") val amount: Long = 1L
)
