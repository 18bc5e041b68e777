/*
 * Eleven constants in fixed declaration order, one for each profile menu item; the private entries
 * list mirrors values() in that same order.
 */
package com.ixdezo.android_avocado.feature.menu.compose.model.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileMenuItemId {
    MENU_SUBSCRIPTIONS,
    MENU_ENTER_PROMO_CODE,
    MENU_MANAGE_PROFILES,
    MENU_CONNECT_TV,
    MENU_SETTINGS,
    MENU_SUPPORT,
    MENU_RATE_US,
    MENU_TERMS_OF_SERVICE,
    MENU_ABOUT,
    MENU_LOGOUT,
    MENU_GIVEAWAYS;

    private static final EnumEntries<ProfileMenuItemId> entries = EnumEntriesKt.enumEntries(values());
}
