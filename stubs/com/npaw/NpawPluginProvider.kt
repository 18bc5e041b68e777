// Stands in for the NPAW plugin SDK (com.npaw, served only from its maker's repository): a plain
// stand-in for a video-analytics service; it holds the options the app sets and reports nothing.
package com.npaw

import android.app.Application
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.extensions.Log
import com.npaw.diagnostics.DiagnosticOptions

object NpawPluginProvider {
    private var instance: NpawPlugin? = null

    /** balancerOptions: the CDN balancer's; there is no balancer here. */
    @Synchronized
    fun initialize(
        accountCode: String,
        application: Application,
        analyticsOptions: AnalyticsOptions? = null,
        balancerOptions: Any? = null,
        diagnosticOptions: DiagnosticOptions? = null,
        logLevel: Log.Level = Log.Level.SILENT,
    ): NpawPlugin = instance ?: NpawPlugin(accountCode, analyticsOptions ?: AnalyticsOptions()).also { instance = it }

    @Synchronized
    fun getInstance(): NpawPlugin? = instance
}
