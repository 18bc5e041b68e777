/*
 * Turns a StyleProfile into a StyleConfig holding a theme, a transparent-status-bar sub-theme and
 * a menu. createStyleConfig picks the adult or kids builder, and both builders ask MenuManager for
 * the menu of that same profile. The given profile is stored in the config, so the config records
 * which profile it was built for.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

@StabilityInferred(parameters = 0)
class StyleProfileManager(private val menuManager: MenuManager) {

    private fun getMenuItemsForUserStyleProfile(styleProfile: StyleProfile) =
        menuManager.getMenuItems(styleProfile)

    /**
     * Exhaustive over StyleProfile, so a new profile needs its own builder here.
     */
    fun createStyleConfig(styleProfile: StyleProfile): StyleConfig = when (styleProfile) {
        StyleProfile.AdultProfile -> createAdultProfileStyleConfig(styleProfile)
        StyleProfile.KidsProfile -> createKidsProfileStyleConfig(styleProfile)
    }
    /**
     * Uses AppTheme and SubThemeTransparentStatusBar, and gets the plain menu from MenuManager.
     */
    private fun createAdultProfileStyleConfig(styleProfile: StyleProfile): StyleConfig {

        return StyleConfig(
            styleProfile = styleProfile,
            theme = R.style.AppTheme,
            transparentStatusBarSubTheme = R.style.SubThemeTransparentStatusBar,
            menuItems = getMenuItemsForUserStyleProfile(styleProfile)
        )
    }

    /**
     * Uses the Kids variants of both themes and gets the icon menu, since MenuManager maps
     * KidsProfile to icons.
     */
    private fun createKidsProfileStyleConfig(styleProfile: StyleProfile): StyleConfig {
        return StyleConfig(
            styleProfile = styleProfile,
            theme = R.style.KidsAppTheme,
            transparentStatusBarSubTheme = R.style.SubThemeTransparentStatusBarKids,
            menuItems = getMenuItemsForUserStyleProfile(styleProfile)
        )
    }
}
