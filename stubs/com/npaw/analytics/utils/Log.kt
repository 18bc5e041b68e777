// Stands in for the NPAW plugin SDK's analytics logger (com.npaw, served only from its maker's
// repository; no file of the tree holds it): the analytics module's logger of the shared Log, read
// as Log.getAnalytics() (ExoPlayerAdapter) or getAnalytics(Log) (Session).
package com.npaw.analytics.utils

import com.npaw.shared.extensions.Log as SharedLog

object Log {
    private val analytics = SharedLog.Logger("NpawAnalytics")

    fun SharedLog.getAnalytics(): SharedLog.Logger = analytics

    @JvmName("analyticsOf")
    fun getAnalytics(log: SharedLog): SharedLog.Logger = analytics
}
