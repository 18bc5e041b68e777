/*
 * Gathers string resource ids for several kinds of banner into one object, grouped by name prefix.
 * Banner code reads an id from here and resolves the text itself through resources. Every property
 * is an Int id taken from R.string when the object is first initialised; none holds text.
 */
package app.strings

import com.ixdezo.android_avocado.R

/** The string resources the area banners read for their titles, buttons and logo addresses, by banner type. */
object ConfiguredStringsType {
    /**
     * The auth group is the only one here with a second button id and an image id.
     */
    val AUTH_BANNER_BUTTON = R.string.auth_banner_button
    val AUTH_BANNER_BUTTON_2 = R.string.auth_banner_button_2
    val AUTH_BANNER_IMAGE = R.string.auth_banner_image
    val AUTH_BANNER_LOGO = R.string.auth_banner_logo
    val AUTH_BANNER_TITLE = R.string.auth_banner_title
    val BLOCKED_BANNER_BUTTON_TEXT = R.string.blocked_banner_button_text
    val BLOCKED_BANNER_DESCRIPTION = R.string.blocked_banner_description
    val BLOCKED_BANNER_LOGO = R.string.blocked_banner_logo
    val BLOCKED_BANNER_TITLE = R.string.blocked_banner_title
    val COMMON_BANNER_DESCRIPTION_ADDITIONAL = R.string.common_banner_description_additional
    val KINO_ULTRA_BUTTON_TEXT = R.string.kino_ultra_button_text
    val KINO_ULTRA_LOGO_TRY = R.string.kino_ultra_logo_try
    val KINO_ULTRA_SUBTITLE = R.string.kino_ultra_subtitle
    val KINO_ULTRA_TITLE = R.string.kino_ultra_title
    /**
     * The light start and common groups each hold their own description_additional id; these are
     * separate resources, not one shared string.
     */
    val LIGHT_START_BANNER_DESCRIPTION_ADDITIONAL = R.string.light_start_banner_description_additional
    val LIGHT_START_BANNER_LOGO = R.string.light_start_banner_logo
    val LIGHT_START_BANNER_SUBTITLE = R.string.light_start_banner_subtitle
    val LIGHT_START_BANNER_TITLE = R.string.light_start_banner_title
    val LIGHT_START_BUTTON_TEXT = R.string.light_start_button_text
    val NASNAGA_BANNER_LOGO = R.string.nasnaga_banner_logo
    val NASNAGA_BANNER_SUBTITLE = R.string.nasnaga_banner_subtitle
    val NASNAGA_BANNER_TITLE = R.string.nasnaga_banner_title
    val NASNAGA_BUTTON_TEXT = R.string.nasnaga_button_text
    /**
     * Super power titles come as separate first-line and second-line ids, so showing both lines
     * takes two lookups.
     */
    val SUPER_POWER_BANNER_LOGO = R.string.super_power_banner_logo
    val SUPER_POWER_BANNER_TITLE_1_LINE = R.string.super_power_banner_title_1_line
    val SUPER_POWER_BANNER_TITLE_2_LINE = R.string.super_power_banner_title_2_line
    val SUPER_POWER_BUTTON_TEXT = R.string.super_power_button_text
    val SUPER_POWER_INTRODUCED_BANNER_TITLE_2_LINE = R.string.super_power_introduced_banner_title_2_line
    val SUPER_POWER_INTRODUCED_STATE_BANNER_TITLE_1_LINE = R.string.super_power_introduced_state_banner_title_1_line
    val SUPER_POWER_LEARN_BUTTON_TEXT = R.string.super_power_learn_button_text
    val SUPER_POWER_PLUS_BANNER_LOGO = R.string.super_power_plus_banner_logo
    val SUPER_POWER_PLUS_BANNER_TITLE_1_LINE = R.string.super_power_plus_banner_title_1_line
    val SUPER_POWER_PLUS_BUTTON_TEXT = R.string.super_power_plus_button_text
    /**
     * The tt entry stands alone: no title or button id goes with it in this object.
     */
    val TT_INTRODUCED_BANNER_LOGO_AD = R.string.tt_introduced_banner_logo_ad
}
