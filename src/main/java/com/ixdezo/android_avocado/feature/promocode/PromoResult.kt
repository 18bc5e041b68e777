package com.ixdezo.android_avocado.feature.promocode

import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Success carries a mapped model; Empty carries nothing.
 */
sealed class PromoResult : ActionEvent {
    data class Success(val data: PromoUiModel) : PromoResult()
    object Empty : PromoResult()
}
