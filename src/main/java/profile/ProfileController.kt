package profile

import theme.MenuStyle

/**
 * Gives the menu style of the current profile; StyleProfileController answers it from its
 * current profile context.
 */
interface ProfileController {
    fun getStyle(): MenuStyle
}
