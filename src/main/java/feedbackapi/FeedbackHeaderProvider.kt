package feedbackapi

/**
 * What a feedback carries about its sender: app, network, device, system and subscriber, and the
 * address of the feedback service.
 */
interface FeedbackHeaderProvider {
    fun appVersion(): String
    fun network(): String
    fun getDeviceId(): String
    fun getDeviceType(): String
    fun system(): String
    fun androidVersion(): String
    fun userUuid(): String
    fun subscriberType(): String
    fun feedbackUrl(): String
}
