/*
 * Turns a profile menu item id into its icon drawable, label string, tint colour and test tag, and
 * builds a navigation item model from them for a given menu theme. Each mapping property is an
 * exhaustive `when` over the id enum with no `else`, so a new enum constant will not compile until
 * every property handles it. `toMenuItem` reads those properties and picks the icon shape,
 * trailing element and title style from the theme. The unseen giveaways count only reaches the
 * model through the DARK-theme badge.
 */
package profilemenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.ui.menu.ArrowModel
import app.ui.menu.IconModel
import app.ui.menu.NavigationItemModel
import app.menu.compose.MenuItemDefaults
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuItemId
import com.ixdezo.android_avocado.feature.menu.compose.model.menu.ProfileMenuTheme

/**
 * A plain value holder: the id selects every resource, and `unseenGiveawaysCount` is read only
 * when building a DARK-theme giveaways entry.
 */
data class ProfileMenuGroupItemUi(val id: ProfileMenuItemId, val unseenGiveawaysCount: Int? = null) {
    /**
     * Computed on each access rather than stored, so it always matches the current `id`.
     */
    val iconRes: Int
        get() =
            when (id) {
                ProfileMenuItemId.MENU_ENTER_PROMO_CODE -> R.drawable.ic_promo_code
                ProfileMenuItemId.MENU_CONNECT_TV -> R.drawable.ic_connect_tv
                ProfileMenuItemId.MENU_SETTINGS -> R.drawable.ic_settings
                ProfileMenuItemId.MENU_SUPPORT -> R.drawable.ic_support
                ProfileMenuItemId.MENU_RATE_US -> R.drawable.ic_rate_us
                ProfileMenuItemId.MENU_SUBSCRIPTIONS -> R.drawable.ic_packages
                ProfileMenuItemId.MENU_MANAGE_PROFILES -> R.drawable.ic_manage_profiles
                ProfileMenuItemId.MENU_TERMS_OF_SERVICE -> R.drawable.ic_terms
                ProfileMenuItemId.MENU_ABOUT -> R.drawable.ic_about
                ProfileMenuItemId.MENU_LOGOUT -> R.drawable.ic_logout
                ProfileMenuItemId.MENU_GIVEAWAYS -> R.drawable.ic_giveaways
            }

    val labelRes: Int
        get() =
            when (id) {
                ProfileMenuItemId.MENU_ENTER_PROMO_CODE -> R.string.item_enter_promo_code_title
                ProfileMenuItemId.MENU_CONNECT_TV -> R.string.item_connect_tv_title
                ProfileMenuItemId.MENU_SETTINGS -> R.string.item_settings_title
                ProfileMenuItemId.MENU_SUPPORT -> R.string.item_support_title
                ProfileMenuItemId.MENU_RATE_US -> R.string.item_rate_us_title
                ProfileMenuItemId.MENU_SUBSCRIPTIONS -> R.string.item_subscriptions_title
                ProfileMenuItemId.MENU_MANAGE_PROFILES -> R.string.item_manage_profiles_title
                ProfileMenuItemId.MENU_TERMS_OF_SERVICE -> R.string.item_terms_of_service_title
                ProfileMenuItemId.MENU_ABOUT -> R.string.item_about_title
                ProfileMenuItemId.MENU_LOGOUT -> R.string.item_logout_title
                ProfileMenuItemId.MENU_GIVEAWAYS -> R.string.item_giveaways_title
            }

    /**
     * Some ids share a colour: rate us and subscriptions use the packages colour, and terms, about
     * and logout use the info colour. Giveaways reuses the settings colour.
     */
    val tint: Color
        get() =
            when (id) {
                ProfileMenuItemId.MENU_ENTER_PROMO_CODE -> ColorPalette.promoCodeColor()
                ProfileMenuItemId.MENU_CONNECT_TV -> ColorPalette.connectTvColor()
                ProfileMenuItemId.MENU_SETTINGS -> ColorPalette.settingsColor()
                ProfileMenuItemId.MENU_SUPPORT -> ColorPalette.supportColor()
                ProfileMenuItemId.MENU_RATE_US -> ColorPalette.packagesColor()
                ProfileMenuItemId.MENU_SUBSCRIPTIONS -> ColorPalette.packagesColor()
                ProfileMenuItemId.MENU_MANAGE_PROFILES -> ColorPalette.manageProfilesColor()
                ProfileMenuItemId.MENU_TERMS_OF_SERVICE -> ColorPalette.infoColor()
                ProfileMenuItemId.MENU_ABOUT -> ColorPalette.infoColor()
                ProfileMenuItemId.MENU_LOGOUT -> ColorPalette.infoColor()
                ProfileMenuItemId.MENU_GIVEAWAYS -> ColorPalette.settingsColor()
            }

    /**
     * Fixed strings set as the row's test tag, so anything that finds a button by tag depends on
     * these exact values. Subscriptions keeps the "packages" wording.
     */
    val testTag: String
        get() =
            when (id) {
                ProfileMenuItemId.MENU_ENTER_PROMO_CODE -> "profile-page-enter-promocode-button"
                ProfileMenuItemId.MENU_CONNECT_TV -> "profile-page-connect-tv-button"
                ProfileMenuItemId.MENU_SETTINGS -> "profile-page-settings-button"
                ProfileMenuItemId.MENU_SUPPORT -> "profile-page-support-button"
                ProfileMenuItemId.MENU_RATE_US -> "profile-page-rate-us-button"
                ProfileMenuItemId.MENU_SUBSCRIPTIONS -> "profile-page-packages-button"
                ProfileMenuItemId.MENU_MANAGE_PROFILES -> "profile-page-manage-profiles-button"
                ProfileMenuItemId.MENU_TERMS_OF_SERVICE -> "profile-page-terms-button"
                ProfileMenuItemId.MENU_ABOUT -> "profile-page-about-button"
                ProfileMenuItemId.MENU_LOGOUT -> "profile-page-logout-button"
                ProfileMenuItemId.MENU_GIVEAWAYS -> "profile-page-giveaways-button"
            }

    /**
     * Composable because it calls theme and palette helpers while building the model, so it must
     * run inside composition, as the section mapping does.
     */
    @Composable
    fun toMenuItem(profileMenuTheme: ProfileMenuTheme): NavigationItemModel.NavigationItemData {
        // PLAIN shows the bare tinted icon, while DARK and LIGHT wrap it in a box with the shared
        // icon-box background.
        val icon =
            if (profileMenuTheme == ProfileMenuTheme.PLAIN) {
                IconModel.Icon(resId = iconRes, contentColor = tint)
            } else {
                IconModel.IconBox(resId = iconRes, contentColor = tint, backgroundColor = ColorPalette.iconBoxBackground())
            }
        // The trailing element depends on the theme and, in DARK, on the id. For example, DARK
        // with giveaways and a count of 3 gives a badge of 3, DARK with settings gives the dark
        // title arrow, and PLAIN gives no arrow at all.
        val arrow =
            when (profileMenuTheme) {
                ProfileMenuTheme.DARK -> {
                    // The giveaways entry shows how many giveaways are still unseen
                    if (id == ProfileMenuItemId.MENU_GIVEAWAYS) {
                        // A null count is shown as a badge of 0 rather than skipping the badge.
                        MenuItemDefaults.badge(count = unseenGiveawaysCount ?: 0)
                    } else {
                        MenuItemDefaults.darkTitle
                    }
                }
                ProfileMenuTheme.LIGHT -> MenuItemDefaults.lightTitle
                ProfileMenuTheme.PLAIN -> ArrowModel.NoArrow
            }
        // The label resource is the same in every theme; only the title style changes.
        val title =
            when (profileMenuTheme) {
                ProfileMenuTheme.DARK -> MenuItemDefaults.titleDark(title = labelRes)
                ProfileMenuTheme.LIGHT -> MenuItemDefaults.titleLight(title = labelRes)
                ProfileMenuTheme.PLAIN -> MenuItemDefaults.titleSecondary(title = labelRes)
            }
        // The enum constant name becomes the key, so two items with the same id in one group end
        // up with equal keys.
        return NavigationItemModel.NavigationItemData(
            key = id.name,
            titleModel = title,
            iconModel = icon,
            arrow = arrow,
            testTag = testTag
        )
    }
}
