package com.ixdezo.android.data.util.logger.logSender

import android.util.Log
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper

/**
 * Sends only the level name and the message to Elasticsearch through the helper. The tag is
 * ignored.
 */
class KibanaLogSenderImpl(
    private val elasticSearchHelper: ElasticSearchHelper
) : LogSender {

    /**
     * VERBOSE is reported as DEBUG and ASSERT as ERROR. Any number that is not an Android log
     * level falls back to INFO.
     */
    private fun levelToString(level: Int): String = when (level) {
        Log.VERBOSE, Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR, Log.ASSERT -> "ERROR"
        else -> "INFO"
    }

    override fun log(level: Int, tag: String, message: String) {
        elasticSearchHelper.logEvent(levelToString(level), message)
    }
}
