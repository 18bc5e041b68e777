package feedback

import f9.c_2

/**
 * The feedback property carries the "text" key; all six fields are required.
 */
data class FeedbackRequest(
    @c_2("appVersion") val appVersion: String,
    @c_2("network") val network: String,
    @c_2("text") val feedback: String,
    @c_2("device") val deviceData: DeviceData,
    @c_2("os") val osData: OsData,
    @c_2("subscriber") val subscriberData: Subscriber,
)
