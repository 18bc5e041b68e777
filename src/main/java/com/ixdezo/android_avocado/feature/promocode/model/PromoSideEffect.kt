/*
 * A one-off effect that carries the activated product for a success dialog.
 */
package com.ixdezo.android_avocado.feature.promocode.model

sealed interface PromoSideEffect {

    data class ShowSuccessDialog(val promoUiModel: PromoUiModel.Product) : PromoSideEffect

}
