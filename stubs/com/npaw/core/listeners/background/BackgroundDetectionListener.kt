// Stands in for the NPAW plugin SDK's background listener (com.npaw, served only from its maker's
// repository; no file of the tree holds it): what CoreAnalytics tells of the app's visibility.
package com.npaw.core.listeners.background

interface BackgroundDetectionListener {
    fun onEnterForeground()

    fun onEnterBackground()
}
