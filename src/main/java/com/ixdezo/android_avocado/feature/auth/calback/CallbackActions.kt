/*
 * Action events of the callback flow: three singletons that carry no data, and two classes that
 * carry a Navigate target or a phone number.
 */
package com.ixdezo.android_avocado.feature.auth.calback

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.auth.Navigate

sealed class CallbackActions : ActionEvent {
    object HideError : CallbackActions()
    class NavigateBack(val navigate: Navigate) : CallbackActions()
    class OpenPhoneNumber(val phoneNumber: String) : CallbackActions()
    object OpenCallbackSuccess : CallbackActions()
    data object CallbackSentSuccess : CallbackActions()
}
