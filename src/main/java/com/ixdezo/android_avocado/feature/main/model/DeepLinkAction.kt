/*
 * Pairs an optional bottom-menu selection, which defaults to the home menu, with an optional
 * navigation action, which defaults to null.
 */
package com.ixdezo.android_avocado.feature.main.model

import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction

data class DeepLinkAction(
    val selectBottomMenuAction: MainAction.SelectBottomMenu? = MainAction.SelectBottomMenu(MenuType.HOME),
    val navigateToAction: MainAction.NavigationTo? = null
)
