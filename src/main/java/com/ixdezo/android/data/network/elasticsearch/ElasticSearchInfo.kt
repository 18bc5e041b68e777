/*
 * Models the records sent to the Elasticsearch log: two error shapes with identical fields and one
 * plain event message, each passing a level string to the sealed parent.
 */
package com.ixdezo.android.data.network.elasticsearch

sealed class ElasticSearchInfo(logType: String) {

    data class ElasticSearchErrorInfo(
        val errorCode: String,
        val errorCause: String,
        val apiRequestType: String,
        val providerName: String = "",
        val logType: String = KibanaLogLevel.ERROR.name,
        val queryBody: String = ""
    ) : ElasticSearchInfo(logType)

    data class ElasticSearchErrorInfoExtended(
        val errorCode: String,
        val errorCause: String,
        val apiRequestType: String,
        val providerName: String = "",
        val logType: String = KibanaLogLevel.ERROR.name,
        val queryBody: String = ""
    ) : ElasticSearchInfo(logType)

    data class ElasticSearchEventInfo(
        val logMessage: String,
        val logType: String
    ) : ElasticSearchInfo(logType)

    /**
     * Levels travel as name strings, as ERROR.name shows, not as enum values.
     */
    enum class KibanaLogLevel {
        DEBUG, INFO, WARN, ERROR
    }
}
