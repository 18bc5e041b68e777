package com.ixdezo.android.domain.model.login

/**
 * A one-time password the user received.
 */
data class Otp(val number: String)
