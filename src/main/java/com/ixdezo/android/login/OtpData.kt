/*
 * Pairs a new Session with a flag saying whether an OTP was requested.
 */
package com.ixdezo.android.login

data class OtpData(
    val newSession: Session,
    val isOtpRequested: Boolean
)
