/*
 * Reports content as AVAILABLE or UNAUTHORIZED from a free-access toggle and the session's
 * logged-in and adult-profile state.
 */
package app.live

import session.UserSessionState
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import com.ixdezo.android_avocado.feature.live.model.ContentAvailabilityModel

class AvailabilityChecker(
    private val userSession: UserSessionState,
    private val freeAccessFeatureProvider: FreeAccessFeatureProvider
) {

    private fun isAuthorized(): Boolean = userSession.isLoggedIn() && userSession.isAdultProfile()

    fun checkAvailability(confirmed: Boolean? = true): ContentAvailabilityModel =
        if (freeAccessFeatureProvider.isFreeAccessEnabled() || (isAuthorized() && confirmed == true)) {
            ContentAvailabilityModel.AVAILABLE
        } else {
            ContentAvailabilityModel.UNAUTHORIZED
        }
}
