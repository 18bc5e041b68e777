/*
 * Holds the merchant and two attributes of a saved card, with a typed Status.
 */
package com.ixdezo.android.payment.domain.model

data class SaveCardData(
    val merchantId: String,
    val attribute1: String,
    val attribute2: String,
    val status: Status
)
