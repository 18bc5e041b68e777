package com.ixdezo.android.domain.model.billing

/**
 * The user's account balance as the server formats it, or Unknown when it could not be read.
 */
sealed class Balance(val value: String?) {
    data class Available(val amount: String) : Balance(amount)

    data object Unknown : Balance(null)
}
