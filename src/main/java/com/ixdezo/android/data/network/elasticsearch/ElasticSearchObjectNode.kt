/*
 * Flattens one log record into a Jackson ObjectNode for the Elasticsearch payload. Nullable fields
 * are added only when set, while the user, device, query and level fields are always written, so
 * every node carries those keys.
 */
package com.ixdezo.android.data.network.elasticsearch

import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Every property is open, so a subclass can override a value and toJsonNode then reads the
 * overridden getter.
 */
open class ElasticSearchObjectNode(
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
     * Leaves the key out entirely rather than writing a JSON null; a null errorCode, for example,
     * yields no errorCode key at all.
     */
    private fun ObjectNode.putIfNotNull(fieldName: String, value: String?): ObjectNode {
        if (value == null) return this
        return this.put(fieldName, value)
    }

    /**
     * Each put returns the same node, which lets the calls chain. Keys match the property names
     * except providerName, which goes out as Provider_name, and queryBody is always written, as an
     * empty string by default.
     */
    open fun toJsonNode(): ObjectNode {
        return JsonNodeFactory.instance.objectNode().putIfNotNull("errorCode", errorCode)
            .putIfNotNull("errorCause", errorCause).putIfNotNull("apiRequestType", apiRequestType)
            .putIfNotNull("Provider_name", providerName).putIfNotNull("logMessage", logMessage)
            .putIfNotNull("profileId", profileId).putIfNotNull("sessionId", sessionId)
            .putIfNotNull("userAgent", userAgent).putIfNotNull("deviceId", deviceId).putIfNotNull("appVersion", appVersion)
            .put("userId", userId).put("subscriberType", subscriberType).put("profileType", profileType)
            .put("isAuthorized", isAuthorized).put("queryBody", queryBody)
            .put("deviceConnectionType", deviceConnectionType).put("logType", logType)
    }

}
