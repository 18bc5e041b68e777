/*
 * Defines the closed set of one-shot events the login and restore screens send to their UI: input
 * errors, navigation targets carrying the data the next screen needs, bottom-sheet triggers, and
 * retry or dismiss signals.
 */
package com.ixdezo.android_avocado.feature.auth.event

import com.ixdezo.android.core.navigation.ActionEvent

sealed class LoginActionEvent : ActionEvent {
    /**
     * The field is nullable, so an error can be shown without being tied to one input.
     */
    data class InputDataError(val message: String, val field: Field?) : LoginActionEvent() {
        enum class Field {
            LOGIN, PASSWORD, PHONE, OTP
        }
    }

    /**
     * Groups several field errors so they can be delivered as one event.
     */
    data class CompositeInputDataError(val errors: List<InputDataError>) : LoginActionEvent()

    data class NavigateToInactiveAccount(val login: String) : LoginActionEvent()

    data class NavigateToEnterOtp(val formattedPhone: String) : LoginActionEvent()

    data class NavigateToPassword(val credentials: String) : LoginActionEvent()

    data class NavigateToCallback(val phoneNumber: String, val token: String) : LoginActionEvent()

    data class NavigateToMultiAccount(val phoneNumber: String, val token: String) :
        LoginActionEvent()

    data object ShowGiveawayBottomSheet : LoginActionEvent()

    data object ShowPromoCodeBottomSheet : LoginActionEvent()

    object RetryEvent : LoginActionEvent()

    object DismissEvent : LoginActionEvent()
}
