/*
 * Payment action events: a loading on/off flag, a URL to open, success, and failure with an
 * optional message.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.events

import com.ixdezo.android.core.navigation.ActionEvent

sealed class PaymentAction : ActionEvent {
    data class Loading(val isLoading: Boolean) : PaymentAction()
    data class OpenLink(val url: String) : PaymentAction()
    data object Success : PaymentAction()
    data class Failure(val msg: String?): PaymentAction()
}
