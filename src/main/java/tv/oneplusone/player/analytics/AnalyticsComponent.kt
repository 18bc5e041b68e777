/*
 * Keeps one process-wide AnalyticsComponent, created lazily by getOrCreate, while getInstance
 * throws until that has run. The component starts the NPAW plugin once per process with fixed
 * DiagnosticOptions and silent logging. It passes local enable or disable requests to the
 * PlayerAnalyticsToggle that was registered last.
 */
package tv.oneplusone.player.analytics

import android.app.Application
import com.npaw.NpawPluginProvider
import com.npaw.core.util.extensions.Log
import com.npaw.diagnostics.DiagnosticOptions

class AnalyticsComponent(private val application: Application) {

    private var playerAnalyticsToggle: PlayerAnalyticsToggle? = null

    fun setPlayerAnalyticsToggle(playerAnalyticsToggle: PlayerAnalyticsToggle) {
        this.playerAnalyticsToggle = playerAnalyticsToggle
    }

    fun initialize(accountCode: String) {
        val diagnosticOptions = DiagnosticOptions(false, false, false, 300_000L)
        // Skipped when a plugin already exists, so a later call with a different account code
        // keeps the first account.
        if(NpawPluginProvider.getInstance() == null) {
            NpawPluginProvider.initialize(
                accountCode,
                application,
                diagnosticOptions = diagnosticOptions,
                logLevel = Log.Level.SILENT
            )
        }
    }

    /**
     * Does nothing until a toggle has been registered, and a call made before that is not
     * remembered.
     */
    fun enablePlayerAnalytics(enable: Boolean) {
        playerAnalyticsToggle?.setEnabled(enable)
    }

    companion object {
        private var instance: AnalyticsComponent? = null

        private fun setInstance(accountComponent: AnalyticsComponent) {
            instance = accountComponent
        }

        private fun currentInstance(): AnalyticsComponent? {
            return instance
        }

        fun getInstance(): AnalyticsComponent {
            // Throws IllegalStateException when getOrCreate has not run yet.
            return checkNotNull(currentInstance()) { "PlayerAnalytics is not initialized" }
        }

        fun getOrCreate(application: Application): AnalyticsComponent {
            currentInstance()?.let {
                return it
            }
            // The second check inside the lock stops two racing callers from each creating and
            // storing a component.
            synchronized(this) {
                currentInstance()?.let {
                    return it
                }
                val analyticsComponent = AnalyticsComponent(application)
                setInstance(analyticsComponent)
                return analyticsComponent
            }
        }

    }
}
