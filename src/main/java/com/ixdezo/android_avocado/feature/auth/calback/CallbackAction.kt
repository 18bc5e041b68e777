/*
 * Defines the one-off UI events that the callback view model posts and the callback fragment
 * reacts to, from clearing input to navigating away or copying a number.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import com.ixdezo.android_avocado.feature.auth.Navigate
import com.ixdezo.android.core.navigation.ActionEvent

sealed class CallbackAction : ActionEvent {
    object ResetState : CallbackAction()
    class NavigateTo(val navigate: Navigate) : CallbackAction()
    object CallbackSent : CallbackAction()

    data object CallbackSentSuccess : CallbackAction()

    class ShowPhoneNumber(val phoneNumber: String) : CallbackAction()
}
