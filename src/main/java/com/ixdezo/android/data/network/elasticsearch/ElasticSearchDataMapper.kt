/*
 * Turns an ElasticSearchInfo into the node that gets serialised. Log-specific fields come from the
 * info, and the user and device fields come from the injected ElasticSearchDataProvider, read at
 * the moment of mapping. map picks one of two builders, and each builder branches on the same
 * three info subtypes. The downloads builder adds memory and storage figures on top of the same
 * fields.
 */
package com.ixdezo.android.data.network.elasticsearch

class ElasticSearchDataMapper(
    private val dataProvider: ElasticSearchDataProvider
) {

    /**
     * Error info fills the code, cause, request type, provider and query body. Event info fills
     * only logType and logMessage, so the error fields stay null and queryBody stays "". Extended
     * error info also adds profileId, sessionId, userAgent, deviceId and appVersion. Every branch
     * copies all ten memory and storage values. Because the when is an expression with no else
     * branch, a new ElasticSearchInfo subtype needs a branch here and in createNode.
     */
    private fun createDownloadsNode(info: ElasticSearchInfo): DownloadsElasticObjectNode = when (info) {
        is ElasticSearchInfo.ElasticSearchErrorInfo -> DownloadsElasticObjectNode(
            errorCode = info.errorCode,
            errorCause = info.errorCause,
            apiRequestType = info.apiRequestType,
            providerName = info.providerName,
            userId = dataProvider.userId,
            isAuthorized = dataProvider.isAuthorized,
            subscriberType = dataProvider.subscriberType,
            deviceConnectionType = dataProvider.deviceConnectionType,
            profileType = dataProvider.profileType,
            logType = info.logType,
            queryBody = info.queryBody,
            totalRam = dataProvider.totalRam,
            usedRam = dataProvider.usedRam,
            totalHeap = dataProvider.totalHeap,
            usedHeap = dataProvider.usedHeap,
            totalNative = dataProvider.totalNative,
            usedNative = dataProvider.usedNative,
            totalStorage = dataProvider.totalStorage,
            usedStorage = dataProvider.usedStorage,
            totalAppStorage = dataProvider.totalAppStorage,
            appUsedStorage = dataProvider.appUsedStorage
        )
        is ElasticSearchInfo.ElasticSearchEventInfo -> DownloadsElasticObjectNode(
            logType = info.logType,
            logMessage = info.logMessage,
            isAuthorized = dataProvider.isAuthorized,
            userId = dataProvider.userId,
            subscriberType = dataProvider.subscriberType,
            profileType = dataProvider.profileType,
            deviceConnectionType = dataProvider.deviceConnectionType,
            totalRam = dataProvider.totalRam,
            usedRam = dataProvider.usedRam,
            totalHeap = dataProvider.totalHeap,
            usedHeap = dataProvider.usedHeap,
            totalNative = dataProvider.totalNative,
            usedNative = dataProvider.usedNative,
            totalStorage = dataProvider.totalStorage,
            usedStorage = dataProvider.usedStorage,
            totalAppStorage = dataProvider.totalAppStorage,
            appUsedStorage = dataProvider.appUsedStorage
        )
        is ElasticSearchInfo.ElasticSearchErrorInfoExtended -> DownloadsElasticObjectNode(
            errorCode = info.errorCode,
            errorCause = info.errorCause,
            apiRequestType = info.apiRequestType,
            providerName = info.providerName,
            userId = dataProvider.userId,
            isAuthorized = dataProvider.isAuthorized,
            subscriberType = dataProvider.subscriberType,
            deviceConnectionType = dataProvider.deviceConnectionType,
            profileType = dataProvider.profileType,
            logType = info.logType,
            queryBody = info.queryBody,
            profileId = dataProvider.profileId,
            sessionId = dataProvider.sessionId,
            userAgent = dataProvider.userAgent,
            deviceId = dataProvider.deviceId,
            appVersion = dataProvider.appVersion,
            totalRam = dataProvider.totalRam,
            usedRam = dataProvider.usedRam,
            totalHeap = dataProvider.totalHeap,
            usedHeap = dataProvider.usedHeap,
            totalNative = dataProvider.totalNative,
            usedNative = dataProvider.usedNative,
            totalStorage = dataProvider.totalStorage,
            usedStorage = dataProvider.usedStorage,
            totalAppStorage = dataProvider.totalAppStorage,
            appUsedStorage = dataProvider.appUsedStorage
        )
    }


    /**
     * Uses the same three-way split but builds a plain ElasticSearchObjectNode with no resource
     * figures. The event branch leaves the error fields and queryBody to the base constructor's
     * defaults.
     */
    private fun createNode(info: ElasticSearchInfo): ElasticSearchObjectNode = when (info) {
        is ElasticSearchInfo.ElasticSearchErrorInfo -> ElasticSearchObjectNode(
            errorCode = info.errorCode,
            errorCause = info.errorCause,
            apiRequestType = info.apiRequestType,
            providerName = info.providerName,
            userId = dataProvider.userId,
            isAuthorized = dataProvider.isAuthorized,
            subscriberType = dataProvider.subscriberType,
            deviceConnectionType = dataProvider.deviceConnectionType,
            profileType = dataProvider.profileType,
            logType = info.logType,
            queryBody = info.queryBody
        )
        is ElasticSearchInfo.ElasticSearchEventInfo -> ElasticSearchObjectNode(
            logType = info.logType,
            logMessage = info.logMessage,
            isAuthorized = dataProvider.isAuthorized,
            userId = dataProvider.userId,
            subscriberType = dataProvider.subscriberType,
            profileType = dataProvider.profileType,
            deviceConnectionType = dataProvider.deviceConnectionType
        )
        is ElasticSearchInfo.ElasticSearchErrorInfoExtended -> ElasticSearchObjectNode(
            errorCode = info.errorCode,
            errorCause = info.errorCause,
            apiRequestType = info.apiRequestType,
            providerName = info.providerName,
            userId = dataProvider.userId,
            isAuthorized = dataProvider.isAuthorized,
            subscriberType = dataProvider.subscriberType,
            deviceConnectionType = dataProvider.deviceConnectionType,
            profileType = dataProvider.profileType,
            logType = info.logType,
            queryBody = info.queryBody,
            profileId = dataProvider.profileId,
            sessionId = dataProvider.sessionId,
            userAgent = dataProvider.userAgent,
            deviceId = dataProvider.deviceId,
            appVersion = dataProvider.appVersion
        )
    }

    /**
     * The flag alone decides the shape. For example, map(eventInfo, true) gives a node whose JSON
     * has the base fields plus totalRam through appUsedStorage, while false gives only the base
     * fields. Callers receive the base type, but toJsonNode still dispatches to the override.
     */
    fun map(info: ElasticSearchInfo, isMemoryInfoNeeded: Boolean): ElasticSearchObjectNode =
        if (isMemoryInfoNeeded) {
            createDownloadsNode(info)
        } else {
            createNode(info)
        }
}
