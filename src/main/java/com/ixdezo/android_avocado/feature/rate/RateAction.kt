/*
 * User actions for the rate screen, dispatched as ActionEvent, carrying a rating or feedback text
 * where needed.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.core.navigation.ActionEvent

sealed class RateAction : ActionEvent {

    data class Rate(val rate: Int) : RateAction()

    data object RateInGoogle : RateAction()

    data object Later : RateAction()

    data object Close : RateAction()

    data class SendFeedback(val feedback: String) : RateAction()
}
