/*
 * Factory functions that wrap one AnalyticsManager in four adapters, each exposed under its own
 * tracker interface: reporting, link, screen and spotlight tracking. The fifth function builds a
 * content analytics tracker from the auth holder and the style profile controller, without the
 * AnalyticsManager.
 */
package app.di2

import app.analytics6.AnalyticsManagerAdapter
import app.analytics7.AnalyticsLinkTracker
import app.analytics8.AnalyticsTracker
import app.analytics.spotlight.SpotlightAnalyticsTracker
import analytics.content2.ContentAnalyticsTracker
import com.ixdezo.android.domain.auth.AuthHolder
import app.profile2.StyleProfileController
import reporting.AnalyticsReporter
import linktracking.LinkTracker
import screentracking.ScreenTracker
import spotlight.SpotlightTracker
import com.ixdezo.android_avocado.analytics.AnalyticsManager

object AnalyticsModule {
    
    fun provideAnalyticsTracker(analyticsManager: AnalyticsManager): AnalyticsReporter =
        AnalyticsManagerAdapter(analyticsManager)

    fun provideEventTracker(analyticsManager: AnalyticsManager): LinkTracker =
        AnalyticsLinkTracker(analyticsManager)
    
    fun provideScreenTracker(analyticsManager: AnalyticsManager): ScreenTracker =
        AnalyticsTracker(analyticsManager)
    
    fun provideDeviceTracker(analyticsManager: AnalyticsManager): SpotlightTracker =
        SpotlightAnalyticsTracker(analyticsManager)

    /**
     * Has no declared return type, so callers get the concrete ContentAnalyticsTracker type.
     */
    fun provideProfileAnalytics(authProvider: AuthHolder, profileManager: StyleProfileController) =
        ContentAnalyticsTracker(authProvider, profileManager)
}
