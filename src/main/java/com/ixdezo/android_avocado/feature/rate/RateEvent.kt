/*
 * Rate banner actions sent as navigation events, one per user choice, with feedback text attached.
 */
package com.ixdezo.android_avocado.feature.rate

import com.ixdezo.android.core.navigation.ActionEvent

sealed class RateEvent : ActionEvent {

    /**
     * Carries the text the user typed.
     */
    data class SendFeedback(val feedback: String) : RateEvent()

    object Rate : RateEvent()

    object Later : RateEvent()

    object Close : RateEvent()

    object Positive : RateEvent()

    object Negative : RateEvent()
}
