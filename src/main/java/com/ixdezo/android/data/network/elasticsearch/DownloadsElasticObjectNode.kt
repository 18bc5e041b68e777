/*
 * Extends the base log node with device memory and storage figures, so a log entry sent to
 * Elasticsearch carries them too. The constructor passes the shared log fields up to
 * ElasticSearchObjectNode and keeps the ten resource strings private. toJsonNode builds the base
 * JSON first and then adds those strings as flat top-level fields beside the base ones.
 */
package com.ixdezo.android.data.network.elasticsearch

import com.fasterxml.jackson.databind.node.ObjectNode

class DownloadsElasticObjectNode(
    override val errorCode: String? = null,
    override val errorCause: String? = null,
    override val apiRequestType: String? = null,
    override val providerName: String? = null,
    override val logMessage: String? = null,
    override val userId: String,
    override val subscriberType: String,
    override val profileType: String,
    override val isAuthorized: String, override val queryBody: String = "",
    override val deviceConnectionType: String,
    override val logType: String,
    override val profileId: String? = null,
    override val sessionId: String? = null,
    override val userAgent: String? = null,
    override val deviceId: String? = null,
    override val appVersion: String? = null,
    private val totalRam: String,
    private val usedRam: String,
    private val totalHeap: String,
    private val usedHeap: String,
    private val totalNative: String,
    private val usedNative: String,
    private val totalStorage: String,
    private val usedStorage: String,
    private val totalAppStorage: String,
    private val appUsedStorage: String
) : ElasticSearchObjectNode(
    errorCode = errorCode,
    errorCause = errorCause,
    apiRequestType = apiRequestType,
    providerName = providerName,
    logMessage = logMessage,
    userId = userId,
    subscriberType = subscriberType,
    profileType = profileType,
    isAuthorized = isAuthorized,
    queryBody = queryBody,
    deviceConnectionType = deviceConnectionType,
    logType = logType
) {

    // Jackson's ObjectNode.put returns the same node, so this chain writes each field into the
    // object the base built and returns that whole object. A key the base already set would be
    // overwritten by the value put here.
    override fun toJsonNode(): ObjectNode {
        return super.toJsonNode()
            .put("totalRam", totalRam)
            .put("usedRam", usedRam)
            .put("totalHeap", totalHeap)
            .put("usedHeap", usedHeap)
            .put("totalNative", totalNative)
            .put("usedNative", usedNative)
            .put("totalStorage", totalStorage)
            .put("usedStorage", usedStorage)
            .put("totalAppStorage", totalAppStorage)
            .put("appUsedStorage", appUsedStorage)
    }
}
