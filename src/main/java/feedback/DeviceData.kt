package feedback

import f9.c_2

/**
 * Nested under "device" in FeedbackRequest; both fields are required non-null.
 */
data class DeviceData(
    @c_2("deviceId") val deviceId: String,
    @c_2("deviceType") val deviceType: String,
)
