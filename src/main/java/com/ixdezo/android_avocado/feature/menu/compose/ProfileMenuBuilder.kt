/*
 * Builds the profile screen's menu as an ordered list of themed groups, each a fixed key plus a
 * list of item ids. The public entry point picks a set of sections by the user's subtype, then
 * appends a general group. The private build helpers decide which items appear from the user and
 * the admin and giveaway flags in the settings. They hand those items to three create helpers, one
 * per group key, so each key keeps one meaning whatever the user type.
 */
package com.ixdezo.android_avocado.feature.menu.compose

import app.profile.ui.ProfileSettingsUi
import app.profile.ui.ProfileUser
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuItemId
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuItemId.*
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuTheme
import profilemenu.ProfileMenuGroupItemUi
import profilemenu.ProfileMenuGroupUi

object ProfileMenuBuilder {

    /**
     * Seven ids in a fixed order; none of the builders below read it, and it omits giveaways,
     * support, rate us and logout.
     */
    val defaultMenuItems =
        listOf(
            MENU_MANAGE_PROFILES,
            MENU_SUBSCRIPTIONS,
            MENU_ENTER_PROMO_CODE,
            MENU_SETTINGS,
            MENU_CONNECT_TV,
            MENU_TERMS_OF_SERVICE,
            MENU_ABOUT
        )

    /** Builds the menu groups for the given profile type; the general group always comes last. */
    fun buildProfileMenu(
        user: ProfileUser,
        settings: ProfileSettingsUi
    ): List<ProfileMenuGroupUi> {
        // Used as an expression with no else branch, so it must cover every ProfileUser subtype
        // and needs a new branch if another is added.
        val menuSections =
            when (user) {
                is ProfileUser.Adult -> buildLoggedInSections(settings)
                is ProfileUser.Kid -> buildSignedOutSections()
                is ProfileUser.Anonymous -> buildGuestSections()
            }
        return menuSections + buildGeneralSection(user)
    }

    /**
     * listOfNotNull drops the billing group when the user is not an admin, so a non-admin adult
     * gets two groups instead of three.
     */
    private fun buildLoggedInSections(settings: ProfileSettingsUi): List<ProfileMenuGroupUi> =
        listOfNotNull(
            buildBillingSection(settings),
            buildAccountSection(settings),
            buildSettingsSection()
        )

    /**
     * Admins get manage profiles ahead of connect TV; everyone else gets only connect TV.
     */
    private fun buildAccountSection(settings: ProfileSettingsUi): ProfileMenuGroupUi {
        val menuItems =
            if (settings.isAdmin) {
                listOf(
                    MENU_MANAGE_PROFILES,
                    MENU_CONNECT_TV
                )
            } else {
                listOf(MENU_CONNECT_TV)
            }
        return createAccountSection(
            theme = ProfileMenuTheme.DARK,
            menuItems = menuItems
        )
    }

    /**
     * Settings are not passed to the billing group here, so its promo code item has a null unread
     * count.
     */
    private fun buildGuestSections(): List<ProfileMenuGroupUi> =
        listOf(
            createBillingSection(
                theme = ProfileMenuTheme.DARK,
                menuItems = listOf(MENU_ENTER_PROMO_CODE)
            ),
            createAccountSection(
                theme = ProfileMenuTheme.DARK,
                menuItems = listOf(MENU_CONNECT_TV)
            ),
            createSettingsSection(
                theme = ProfileMenuTheme.DARK,
                menuItems = listOf(MENU_SETTINGS, MENU_SUPPORT, MENU_RATE_US)
            )
        )

    /**
     * Holds the same items as the guest settings group, so a change to one list does not reach the
     * other.
     */
    private fun buildSettingsSection(): ProfileMenuGroupUi =
        createSettingsSection(
            theme = ProfileMenuTheme.DARK,
            menuItems = listOf(MENU_SETTINGS, MENU_SUPPORT, MENU_RATE_US)
        )

    /**
     * These groups use the light theme and have no billing group; the settings group has only the
     * settings item.
     */
    private fun buildSignedOutSections(): List<ProfileMenuGroupUi> =
        listOf(
            createAccountSection(
                theme = ProfileMenuTheme.LIGHT,
                menuItems = listOf(MENU_CONNECT_TV)
            ),
            createSettingsSection(
                theme = ProfileMenuTheme.LIGHT,
                menuItems = listOf(MENU_SETTINGS)
            )
        )

    /**
     * Returns null for non-admins, which the caller filters out. An admin with giveaways enabled
     * gets subscriptions, promo code, giveaways; with it disabled, just the first two.
     */
    private fun buildBillingSection(settings: ProfileSettingsUi): ProfileMenuGroupUi? {
        if (!settings.isAdmin) return null
        val menuItems =
            buildList {
                add(MENU_SUBSCRIPTIONS)
                add(MENU_ENTER_PROMO_CODE)
                if (settings.isGiveawayFeatureEnabled) add(MENU_GIVEAWAYS)
            }
        return createBillingSection(
            theme = ProfileMenuTheme.DARK,
            menuItems = menuItems,
            settings = settings
        )
    }

    private fun buildGeneralSection(user: ProfileUser): ProfileMenuGroupUi {
        val menuItems =
            buildList {
                add(MENU_TERMS_OF_SERVICE)
                add(MENU_ABOUT)
                // Adult and Kid users get logout as a third item; anonymous users get only terms
                // and about.
                if (user !is ProfileUser.Anonymous) add(MENU_LOGOUT)
            }
        return ProfileMenuGroupUi(
            key = "key_profile_menu_general",
            theme = ProfileMenuTheme.PLAIN,
            items = menuItems.map { ProfileMenuGroupItemUi(id = it) }
        )
    }

    private fun createAccountSection(
        theme: ProfileMenuTheme,
        menuItems: List<ProfileMenuItemId>
    ): ProfileMenuGroupUi =
        ProfileMenuGroupUi(
            key = "key_profile_menu_account",
            theme = theme,
            items = menuItems.map { ProfileMenuGroupItemUi(id = it) }
        )

    private fun createBillingSection(
        theme: ProfileMenuTheme,
        menuItems: List<ProfileMenuItemId>,
        settings: ProfileSettingsUi? = null
    ): ProfileMenuGroupUi =
        ProfileMenuGroupUi(
            key = "key_profile_menu_billing",
            theme = theme,
            items = menuItems.map { ProfileMenuGroupItemUi(id = it, unreadCount = settings?.unseenGiveawaysCount) }
        )

    private fun createSettingsSection(
        theme: ProfileMenuTheme,
        menuItems: List<ProfileMenuItemId>
    ): ProfileMenuGroupUi =
        ProfileMenuGroupUi(
            key = "key_profile_menu_settings",
            theme = theme,
            items = menuItems.map { ProfileMenuGroupItemUi(id = it) }
        )
}
