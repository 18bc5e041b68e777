/*
 * Provides the auth callback for a fragment as a LoginErrorNavigatorImpl.
 */
package app.di2

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.auth.calback.AuthListener
import com.ixdezo.android_avocado.feature.auth.calback.LoginErrorNavigatorImpl

class AuthCallbackModule {

    /**
     * The navigator is tied to the given fragment and reports through AnalyticsManager.
     */
    fun provideAuthCallback(
        fragment: Fragment,
        analyticsManager: AnalyticsManager
    ): AuthListener {
        return LoginErrorNavigatorImpl(fragment, analyticsManager)
    }

}
