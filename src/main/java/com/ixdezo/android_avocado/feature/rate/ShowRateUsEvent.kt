/*
 * ActionEvent that carries the RateState to show the rate prompt with.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.core.navigation.ActionEvent

data class ShowRateUsEvent(
    val state: RateState
) : ActionEvent
