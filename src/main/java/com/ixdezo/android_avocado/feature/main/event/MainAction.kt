/*
 * Defines the closed set of main-screen navigation and UI events, each an ActionEvent, so a when
 * over MainAction can be exhaustive.
 */
package com.ixdezo.android_avocado.feature.main.event

import android.net.Uri
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler

sealed class MainAction : ActionEvent {
    object StopPip: MainAction()
    data class SelectBottomMenu(val menuType: MenuType) : MainAction()
    /**
     * global defaults to false, so callers pass it only when it is needed.
     */
    data class NavigationTo(val info: RemoteMessageHandler.RemoteMessageInfo, val global: Boolean = false): MainAction()
    data class NavigateToLogin(val deepLink: String? = null, val checkPinCode: Boolean): MainAction()
    /**
     * The private constructor stops callers from building this directly, and its properties are
     * var, so they stay mutable after creation.
     */
    data class NavigateToSwitchProfile private constructor(
        var deepLink: String? = null,
        var userId: String
    ): MainAction()
    data class NavigateToPin(val deepLink: String?): MainAction()
    data class UpdateIntentData(val intentData: Uri?, val disableIntentAction: Boolean): MainAction()
    object CompleteUpdate: MainAction()
    object UpdateCanceled: MainAction()
}
