package com.ixdezo.android_avocado.feature.promocode

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel

/**
 * One-shot results of the promo code entry screen: an inline input error, or a model for the
 * screen to show.
 */
sealed class PromoEnterEvent : ActionEvent {
    data class InputError(val message: String) : PromoEnterEvent()
    data class UiModel(val model: PromoUiModel) : PromoEnterEvent()
}
