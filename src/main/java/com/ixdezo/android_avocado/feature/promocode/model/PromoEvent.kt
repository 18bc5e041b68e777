/*
 * Events the promo screen sends: text input, dismissal, a thank-you page opening, and updates to
 * the error bottom sheet's content and visibility.
 */
package com.ixdezo.android_avocado.feature.promocode.model

sealed interface PromoEvent {

    data class OnInputChanged(val input: String) : PromoEvent

    object Dismissed : PromoEvent

    data class ThankYouPageOpened(val name: String, val productId: String) : PromoEvent

    data class UpdateErrorBottomSheet(val bottomSheetError: PromoUiModel.Error?) : PromoEvent

    data class UpdateShowBottomSheet(val isShow: Boolean) : PromoEvent
}
