/*
 * Handles a Profile by updating the session's promo state with the inverse of isActive, only when
 * isUserLogin is true.
 */
package com.brimetec.data.network.wildfire

import com.brimetec.domain.network.model.wildfire.Profile

internal class SubscriberSelfHandler(
    private val isUserLogin: Boolean,
    private val session: WFSession
) : (Profile) -> Unit {

    override fun invoke(profile: Profile) = handleProfile(profile)

    fun handleProfile(profile: Profile) {
        if (isUserLogin) {
            session.updatePromo(!profile.isActive)
        }
    }
}
