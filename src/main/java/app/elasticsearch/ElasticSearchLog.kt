/*
 * Turns one log record into a Jackson ObjectNode for Elasticsearch. Each nullable field is written
 * only when set, while every required field and queryBody (empty by default) is always written.
 * The calls are chained because putIfNotNull and put both return the same node.
 */
package app.elasticsearch

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Open class whose properties are all open, so a subclass can override single fields or the whole
 * serialization.
 */
open class ElasticSearchLog(
    open val errorCode: String? = null,
    open val errorCause: String? = null,
    open val apiRequestType: String? = null,
    open val providerName: String? = null,
    open val logMessage: String? = null,
    open val userId: String,
    open val subscriberType: String,
    open val profileType: String,
    open val isAuthorized: String,
    open val queryBody: String = "",
    open val deviceConnectionType: String,
    open val logType: String,
    open val profileId: String? = null,
    open val sessionId: String? = null,
    open val userAgent: String? = null,
    open val deviceId: String? = null,
    open val appVersion: String? = null
) {
    /**
     * Keys match the property names except providerName, which is written as "Provider_name".
     * Example: with errorCode null and logType "ERROR", the node has no errorCode key but does
     * contain "logType":"ERROR".
     */
    open fun toJsonNode(): ObjectNode {
        return JsonNodeFactory.instance.objectNode()
            .putIfNotNull("errorCode", errorCode)
            .putIfNotNull("errorCause", errorCause)
            .putIfNotNull("apiRequestType", apiRequestType)
            .putIfNotNull("Provider_name", providerName)
            .putIfNotNull("logMessage", logMessage)
            .putIfNotNull("profileId", profileId)
            .putIfNotNull("sessionId", sessionId)
            .putIfNotNull("userAgent", userAgent)
            .putIfNotNull("deviceId", deviceId)
            .putIfNotNull("appVersion", appVersion)
            .put("userId", userId)
            .put("subscriberType", subscriberType)
            .put("profileType", profileType)
            .put("isAuthorized", isAuthorized)
            .put("queryBody", queryBody)
            .put("deviceConnectionType", deviceConnectionType)
            .put("logType", logType)
    }

    /**
     * Uses apply so it returns the receiver whether or not a value was put, which keeps the chain
     * unbroken when a value is null.
     */
    private fun ObjectNode.putIfNotNull(key: String, value: String?) = apply {
        value?.let { put(key, it) }
    }
}
