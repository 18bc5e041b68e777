/*
 * Turns lowercase status strings into a fixed set of payment states.
 */
package com.ixdezo.android.payment.domain.model

enum class Status {
    CREATED,
    COMPLETED,
    FAILED,
    REJECTED,
    PENDING,
    UNKNOWN;

    companion object StatusParser {
        /**
         * Matching is case-sensitive, so "Completed" or any unlisted value yields UNKNOWN.
         */
        fun fromValue(value: String): Status = when (value) {
            "created" -> CREATED
            "completed" -> COMPLETED
            "failed" -> FAILED
            "rejected" -> REJECTED
            "pending" -> PENDING
            else -> UNKNOWN
        }
    }
}
