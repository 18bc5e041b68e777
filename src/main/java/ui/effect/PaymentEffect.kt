/*
 * Events for a payment flow, each carrying only its own data, such as a URL, a loading flag or an
 * optional failure message.
 */
package ui.effect

import com.ixdezo.android.core.navigation.ActionEvent

sealed class PaymentEffect : ActionEvent {
    data class OpenLink(val url: String) : PaymentEffect()
    data class Open3DSecure(val url: String) : PaymentEffect()
    data class Loading(val isLoading: Boolean) : PaymentEffect()
    data object Success: PaymentEffect()
    data class Failure(val msg: String?): PaymentEffect()
}
