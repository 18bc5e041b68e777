/*
 * Screen state. Its defaults describe an empty, idle input with no inline error and the error
 * bottom sheet hidden.
 */
package com.ixdezo.android_avocado.feature.promocode.model

data class PromoUiState(
    val promoCode: String = "",
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val isShowErrorBottomSheet: Boolean = false,
    val bottomSheetError: PromoUiModel.Error? = null,
)
