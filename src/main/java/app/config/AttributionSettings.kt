/*
 * Holds optional attribution windows, limits and enable flags for notifications and IAM; every
 * value defaults to null.
 */
package app.config

class AttributionSettings constructor(
    val indirectNotificationAttributionWindow: Int? = null,
    val notificationLimit: Int? = null,
    val indirectIAMAttributionWindow: Int? = null,
    val iamLimit: Int? = null,
    val isDirectEnabled: Boolean? = null,
    val isIndirectEnabled: Boolean? = null,
    val isUnattributedEnabled: Boolean? = null
)
