/*
 * Closed set of reasons content can't be shown. Only the UPA expiry case carries data, an order
 * title and id; every other case is a singleton object.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.model

sealed class ContentUnavailableError {
    object SubscriptionExpiredFTTB : ContentUnavailableError()
    data class SubscriptionExpiredUPA(val orderTitle: String, val id: String) : ContentUnavailableError()
    object ChannelUnavailable : ContentUnavailableError()
    object AssetUnavailable : ContentUnavailableError()
    object NotEnoughMoney : ContentUnavailableError()

    object NotEnoughMoneyFTTB : ContentUnavailableError()
}
