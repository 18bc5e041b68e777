/*
 * Turns a connect-device deep link into an action that selects the profile tab and navigates
 * globally to a code screen built from the link parameters; contentId is not used.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

class ConnectDeviceTypeHandler : FixedTypeHandler() {
    override val contentType: RemoteMessageHandler.ContentType
        get() = RemoteMessageHandler.ContentType.CONNECT_DEVICE

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        // The result exists before anyone subscribes, and the whole params map goes to
        // CodeInfo.fromMap, so any keys that it reads must arrive with the link.
        return Single.just(
            DeepLinkAction(
                selectBottomMenuAction = MainAction.SelectBottomMenu(MenuType.PROFILE),
                navigateToAction = MainAction.NavigationTo(
                    info = RemoteMessageHandler.RemoteMessageInfo.CodeInfo.fromMap(params),
                    global = true
                )
            )
        )
    }
}
