package profile

import profilemodel.Profile
import profilesettings.ProfileSettings

/**
 * Both properties ask the controller anew on each read; nothing is cached.
 */
class ProfileFacade(
    private val profileManager: ProfileController
) {
    val profile: Profile
        get() = profileManager.currentProfile()

    val profileSettings: ProfileSettings
        get() = profileManager.currentProfile().settings()
}
