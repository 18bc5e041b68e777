package deeplink2

import tv.oneplusone.deeplink.api.models.MenuType

/**
 * Элемент меню
 */
data class MenuItem(
    val id: String,
    val type: MenuType,
    val title: String? = null,
    val iconRes: Int? = null,
    val iconUrl: String? = null
)
