/*
 * User actions raised by the rate-us sheet; the view model's toEvent turns each one into a
 * matching RateAction.
 */
package com.ixdezo.android_avocado.feature.rate.ui

import com.ixdezo.android.core.navigation.ActionEvent

sealed interface RateUsAction : ActionEvent {
    data class Rate(val rate: Int) : RateUsAction
    data class Submit(val comment: String) : RateUsAction

    data object RateInGoogle : RateUsAction
    data object RemindLater : RateUsAction
    data object Close : RateUsAction
}
