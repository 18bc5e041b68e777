/*
 * Holds the data for one menu entry: its id, its menu type, and an optional title and icon given
 * as a resource or a URL.
 */
package com.ixdezo.android.domain.model.menu

import tv.oneplusone.deeplink.api.models.MenuType

data class MenuItem(
    val id: String,
    val type: MenuType,
    val title: String? = null,
    val iconRes: Int? = null,
    val iconUrl: String? = null
)
