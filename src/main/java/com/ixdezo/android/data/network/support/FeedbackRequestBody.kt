package com.ixdezo.android.data.network.support

import f9.c_2

/**
 * Property feedback is annotated with the name "text", not its own.
 */
data class FeedbackRequestBody(
    @c_2("category") val category: String,
    @c_2("text") val feedback: String,
    @c_2("appVersion") val appVersion: String,
    @c_2("network") val network: String,
    @c_2("device") val device: DeviceBody,
    @c_2("os") val os: OsBody,
    @c_2("subscriber") val subscriber: SubscriberBody
)
