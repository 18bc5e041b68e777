package events

import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Dialogs a content screen shows for its view model: the subscription a product needs, or a plain
 * notice. Both carry the dialog's title and message.
 */
sealed class ContentEvent : ActionEvent {
    data class SubscriptionRequired(val info: DefaultAvailable, val productId: String) : ContentEvent()

    data class DefaultAvailable(val title: String, val message: String) : ContentEvent()
}
