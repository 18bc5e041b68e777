package com.ixdezo.android.domain.model.login

/**
 * How the one-time password is delivered; sent to the server by name.
 */
enum class OtpChannelType {
    SMS,
    VIBER
}
