/*
 * Turns three boolean flags and an Int obtained from profileRepository.logout() into an
 * AccessState. It can also use that Int, incremented, to select a profile. Both public methods
 * start from the same logout() call and pass its value to a private helper.
 */
package app.live

import app.user.profile.UserManager
import ej.a_2
import ej.e_2
import ej.t

class AccessStateObserver(private val profileRepository: UserManager) {

    fun observeAccessState(hasAccess: Boolean, isSubscribed: Boolean, isAllowed: Boolean): t<AccessState> {
        return profileRepository.logout().G { logoutCount ->
            computeAccessState(hasAccess, isSubscribed, isAllowed, logoutCount)
        }
    }

    fun syncProfileAccess(): a_2 {
        return profileRepository.logout()
            .G { count -> incrementSafely(count) }
            .A { profileId -> loadProfile(profileId) }
    }

    private fun computeAccessState(
        hasAccess: Boolean,
        isSubscribed: Boolean,
        isAllowed: Boolean,
        profileCount: Int
    ): AccessState {
        // Three is the cut-off when all three flags are true. A count of 0 to 2 gives Granted and
        // 3 or more gives Limited, so a count of 5 yields Limited; any false flag gives Denied.
        val hasLowProfileCount = profileCount < 3
        return when {
            hasLowProfileCount && hasAccess && isSubscribed && isAllowed -> AccessState.Granted
            !hasLowProfileCount && hasAccess && isSubscribed && isAllowed -> AccessState.Limited
            else -> AccessState.Denied
        }
    }

    /**
     * Holding the value at Int.MAX_VALUE keeps count + 1 from wrapping to Int.MIN_VALUE.
     */
    private fun incrementSafely(count: Int): Int =
        if (count == Int.MAX_VALUE) count else count + 1

    private fun loadProfile(profileId: Int): e_2 = profileRepository.selectProfile(profileId)
}
