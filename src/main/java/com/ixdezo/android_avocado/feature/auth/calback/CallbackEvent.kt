package com.ixdezo.android_avocado.feature.auth.calback

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * What the screen that opened an operator call-back request hears back from it.
 */
sealed class CallbackEvent : ActionEvent {
    /**
     * The call-back was requested; the opener passes the result on and leaves.
     */
    data object Success : CallbackEvent()

    /**
     * The request screen was closed without a request.
     */
    data object Dismiss : CallbackEvent()

    /**
     * The request reached the operator; the opener tells the user so.
     */
    data object RequestSuccess : CallbackEvent()
}
