/*
 * Holds either an available Cast SessionManager or an empty marker when none exists.
 */
package com.ixdezo.android_avocado.feature.chromecast

import com.google.android.gms.cast.framework.SessionManager

sealed class ChromeCastSessionManagerProvider {

    class ChromeCastSessionManager(val sessionManager: SessionManager) : ChromeCastSessionManagerProvider()

    object EmptyManager : ChromeCastSessionManagerProvider()
}
