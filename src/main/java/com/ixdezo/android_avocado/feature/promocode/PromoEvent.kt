/*
 * Action events for the promo code flow: a message-less EmptyError, a Result wrapping a
 * PromoUiModel, or an EditTextError carrying a message string.
 */
package com.ixdezo.android_avocado.feature.promocode

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel

sealed class PromoEvent : ActionEvent {
    object EmptyError : PromoEvent()
    data class Result(val data: PromoUiModel) : PromoEvent()
    data class EditTextError(val message: String) : PromoEvent()
}
