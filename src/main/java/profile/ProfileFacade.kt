/*
 * Exposes the controller's current style and its styleProfile, calling getStyle() again on every
 * property read.
 */
package profile

import theme.MenuStyle

class ProfileFacade(
    private val profileManager: ProfileController
) {
    val profile: MenuStyle
        get() = profileManager.getStyle()

    val profileSettings: StyleProfile
        get() = profileManager.getStyle().styleProfile
}
