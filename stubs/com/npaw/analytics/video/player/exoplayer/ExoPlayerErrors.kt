// Stands in for the NPAW plugin SDK's ExoPlayer error handling (com.npaw, served only from its
// maker's repository; no file of the tree holds it): a plain stand-in for the analytics service that
// logs the player's error and reports nothing.
package com.npaw.analytics.video.player.exoplayer

import com.npaw.exoplayer.CommonExoPlayerAdapter
import com.npaw.shared.extensions.Log
import com.npaw.analytics.utils.Log as AnalyticsLog

fun handleExoPlayerError(adapter: CommonExoPlayerAdapter, error: Throwable, code: String, name: String) {
    with(AnalyticsLog) { Log.getAnalytics() }.debug("$adapter error $code ($name): ${error.message}")
}
