/*
 * Holds one countdown reading from EventTimerUseCase, in whole units.
 */
package com.ixdezo.android_avocado.feature.sport.event

data class EventTimerUseCaseResultData(
    val days: Int,
    val hours: Int,
    val minutes: Int
)
