// Stands in for the NPAW plugin SDK's analytics session parts (com.npaw, served only from its
// maker's repository; no file of the tree holds them), written from the tree's analytics Session: its
// params (the app's options and context), the provider of its requests' params, and the listener
// told when a session expires.
package com.npaw.analytics.session

import android.content.Context
import com.npaw.core.CoreAnalytics
import com.npaw.core.options.AnalyticsOptions
import com.npaw.shared.core.params.repository.ParamsProvider

class SessionParams(val analyticsOptions: AnalyticsOptions, val context: Context)

class SessionParamsProvider(
    val analyticsOptions: AnalyticsOptions,
    val coreAnalytics: CoreAnalytics,
    val session: Session,
) : ParamsProvider

fun interface OnSessionExpiredListener {
    fun onSessionExpired()
}
