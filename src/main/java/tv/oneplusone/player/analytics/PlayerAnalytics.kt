/*
 * Holds one process-wide PlayerAnalytics that starts the NPAW plugin at most once and passes
 * enable or disable requests to the PlayerAnalyticsToggle it was given.
 */
package tv.oneplusone.player.analytics

import android.app.Application
import com.npaw.NpawPluginProvider
import com.npaw.core.util.extensions.Log
import com.npaw.diagnostics.DiagnosticOptions

class PlayerAnalytics(
    private val application: Application,
) {

    /**
     * Stays null until setToggle is called, and setAnalyticsEnabled does nothing while it is null.
     */
    private var toggle: PlayerAnalyticsToggle? = null

    fun setToggle(playerAnalyticsToggle: PlayerAnalyticsToggle) {
        toggle = playerAnalyticsToggle
    }

    fun initialize(accountCode: String) {
        val options = DiagnosticOptions(false, true, false, 300000L)

        // Initialization is skipped when the provider already has a plugin, so on repeated calls
        // the first account code stays in effect.
        if (NpawPluginProvider.getInstance() == null) {
            NpawPluginProvider.initialize(
                accountCode,
                application,
                null,
                null,
                options,
                Log.Level.SILENT
            )
        }
    }

    fun setAnalyticsEnabled(enable: Boolean) {
        toggle?.setEnabled(enable)
    }

    companion object {
        private var instance: PlayerAnalytics? = null

        /**
         * Throws IllegalStateException until getOrCreate has run at least once.
         */
        fun requireInstance(): PlayerAnalytics {
            return instance ?: error("PlayerAnalytics is not initialized")
        }

        fun getOrCreate(application: Application): PlayerAnalytics {
            val analytics = instance
            if (analytics != null) {
                return analytics
            }
            // The unlocked read is the fast path, and the second check inside synchronized makes
            // concurrent first callers share one instance; later calls ignore their application
            // argument.
            return synchronized(this) {
                instance ?: PlayerAnalytics(application).also { instance = it }
            }
        }
    }

}
