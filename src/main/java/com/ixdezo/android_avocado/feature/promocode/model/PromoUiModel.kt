/*
 * The UI-facing result of an activation: a Product on success, or an Error whose code is always
 * -1. ErrorType classifies each error.
 */
package com.ixdezo.android_avocado.feature.promocode.model

sealed class PromoUiModel(private val code: Int) {

    enum class ErrorType {
        GENERAL,
        COOL_DOWN,
        EDIT_TEXT,
    }

    class Product(
        code: Int,
        val productName: String,
        val productEndDate: String,
        val productId: String,
    ) : PromoUiModel(code)

    class Error(
        val type: ErrorType,
        val message: String?,
    ) : PromoUiModel(-1)
}
