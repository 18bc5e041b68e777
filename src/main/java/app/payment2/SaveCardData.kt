/*
 * Immutable value holding a merchant id, two attributes and a status.
 */
package app.payment2

import com.ixdezo.android.payment.domain.model.Status

data class SaveCardData(
    val merchantId: String,
    val attribute1: String,
    val attribute2: String,
    val status: Status
)
