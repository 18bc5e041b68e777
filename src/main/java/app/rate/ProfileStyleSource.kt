/*
 * Reads the profile style when called and wraps it with t.just.
 */
package app.rate

import ej.t
import profile.ProfileFacade

class ProfileStyleSource(private val profileStyleProvider: ProfileFacade) {

    fun getProfileStyle() = t.just(profileStyleProvider.getProfile().profileStyle())
}
