/*
 * Forwards remote config outcomes to logging. A successful result becomes one text block sent to
 * ElasticSearch at INFO level; a failure is recorded in Crashlytics.
 */
package app.avocado

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.config.firebase.logging.LogCallback
import com.ixdezo.android.data.network.elasticsearch.ElasticSearchHelper
import com.ixdezo.config.firebase.logging.ConfigEntry
import timber.log.Timber

class RemoteConfigLogger(private val elasticSearchHelper: ElasticSearchHelper) : LogCallback {

    override fun onSuccess(logs: List<*>) {
        // Items that are not ConfigEntry are dropped. Example: entries a=1 and b=2 give
        // remote_config, a = 1 and b = 2 on separate lines; an empty list still sends the bare
        // header.
        val updated = logs.filterIsInstance<ConfigEntry>()
        val logText = updated.fold("remote_config") { acc, configValue ->
            "$acc\n${configValue.key} = ${configValue.value}"
        }
        elasticSearchHelper.logEvent("INFO", logText)

        Timber.i("logUpdate sent to ElasticSearch: $logText")
    }

    override fun onFailure(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
