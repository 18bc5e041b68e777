package app.avocado

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.config.firebase.logging.LogCallback
import configentry.ConfigEntry
import app.elasticsearch.ElasticSearchHelper

class RemoteConfigLogger(private val elasticSearchHelper: ElasticSearchHelper) : LogCallback {

    override fun onSuccess(updated: List<ConfigEntry>) {
        // The first line is "remote_config", followed by one "key = value" line per entry. An
        // empty list logs only the header.
        val logText = updated.fold("remote_config") { acc, configValue ->
            "$acc\n${configValue.key} = ${configValue.value}"
        }
        elasticSearchHelper.logEvent("INFO", logText)

        Ek.a_2.a.j("logUpdate sent to ElasticSearch: $logText")
    }

    /**
     * Failures go to Crashlytics only and are not sent to ElasticSearch.
     */
    override fun onFailure(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
