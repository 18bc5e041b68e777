/*
 * Models the payloads written to the Elasticsearch log as a sealed hierarchy with two error shapes
 * and one event shape. Each subclass declares its own logType property and passes it to the base
 * constructor, which takes it only as a plain parameter and stores nothing. Both error shapes
 * default logType to "ERROR" and leave providerName and queryBody empty when not given.
 */
package app.elasticsearch

sealed class ElasticSearchInfo(logType: String) {
    data class ErrorInfo(
        val errorCode: String,
        val errorCause: String,
        val apiRequestType: String,
        val providerName: String = "",
        val logType: String = "ERROR",
        val queryBody: String = ""
    ) : ElasticSearchInfo(logType) {
        /**
         * Prints under the "ElasticSearchErrorInfo" label instead of the generated class name.
         */
        override fun toString(): String =
            "ElasticSearchErrorInfo(errorCode=$errorCode, errorCause=$errorCause, apiRequestType=$apiRequestType, providerName=$providerName, logType=$logType, queryBody=$queryBody)"
    }

    data class EventInfo(
        val logMessage: String,
        val logType: String
    ) : ElasticSearchInfo(logType) {
        override fun toString(): String = "ElasticSearchEventInfo(logMessage=$logMessage, logType=$logType)"
    }

    /**
     * Has the same fields and defaults as ErrorInfo, but as a separate data class it never equals
     * an ErrorInfo holding identical values.
     */
    data class ExtendedErrorInfo(
        val errorCode: String,
        val errorCause: String,
        val apiRequestType: String,
        val providerName: String = "",
        val logType: String = "ERROR",
        val queryBody: String = ""
    ) : ElasticSearchInfo(logType) {
        /**
         * Only this label tells it apart from ErrorInfo in printed output.
         */
        override fun toString(): String =
            "ElasticSearchErrorInfoExtended(errorCode=$errorCode, errorCause=$errorCause, apiRequestType=$apiRequestType, providerName=$providerName, logType=$logType, queryBody=$queryBody)"
    }
}
