package com.ixdezo.android.domain.model.content.preview

/**
 * The label a poster shows over an asset (free, rent, subscription...) and its text colour.
 * EMPTY shows nothing.
 */
data class PaymentLabelUiResponseData(
    val text: String,
    val color: Int
) {
    companion object {
        @JvmField
        val EMPTY = PaymentLabelUiResponseData("", 0)
    }
}
