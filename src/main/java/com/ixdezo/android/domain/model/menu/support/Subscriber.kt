package com.ixdezo.android.domain.model.menu.support

/**
 * Who sends a feedback, and the e-mail to answer to.
 */
data class Subscriber(
    val subscriberId: String,
    val customerId: String,
    val accountId: String,
    val email: String
)
