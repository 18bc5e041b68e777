package com.ixdezo.android_avocado.feature.rate

import navigation2.ActionEvent

/**
 * Wraps a RateState so it can be passed along as an ActionEvent.
 */
data class ShowRateUsEvent(
    val state: RateState
) : ActionEvent
