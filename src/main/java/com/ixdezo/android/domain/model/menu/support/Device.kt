package com.ixdezo.android.domain.model.menu.support

/**
 * The device a feedback comes from: model, app version, what the user typed about the device, and
 * the language in use.
 */
data class Device(
    val model: String,
    val version: String,
    val extra: String?,
    val locale: String
)
