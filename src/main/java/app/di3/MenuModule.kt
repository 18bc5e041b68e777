/*
 * Builds menu and profile objects by direct constructor calls and keeps no state between calls.
 * createMenuManager takes a MenuManager, such as the one createMenuProvider returns, so when
 * wiring by hand the provider is built first.
 */
package app.di3

import app.menu.NavigationMenuItemMapper
import app.resources2.ResourceProvider
import menu.MenuManager
import menu.MenuThemeFactory
import profile.ProfileController
import profile.ProfileFacade

class MenuModule {

    fun createMenuProvider(
        menuMapper: NavigationMenuItemMapper,
        resourcesProvider: ResourceProvider
    ): MenuManager {
        return MenuManager(menuMapper, resourcesProvider)
    }

    fun createProfileManager(profileManager: ProfileController): ProfileFacade {
        return ProfileFacade(profileManager)
    }

    /**
     * Returns a MenuThemeFactory, not a MenuManager.
     */
    fun createMenuManager(
        menuManager: MenuManager
    ): MenuThemeFactory {
        return MenuThemeFactory(menuManager)
    }
}
