/*
 * Handles a promo-code deep link by selecting the profile tab and navigating to a promo-code
 * content entry; the link's contentId, contentType and params are all ignored.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

class PromocodeTypeHandler : FixedTypeHandler() {
    override val contentType: RemoteMessageHandler.ContentType
        get() = RemoteMessageHandler.ContentType.PROMO_CODE

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        // The id, title and provider are empty strings, so contentType is the only field that
        // tells this entry apart.
        val remoteMessageInfo = RemoteMessageHandler.RemoteMessageInfo.ContentInfo(
            contentId = "",
            contentTitle = "",
            provider = "",
            contentType = this.contentType
        )
        // Unlike the connect-device and package handlers, this one does not set global, so
        // NavigationTo uses its default.
        return Single.just(
            DeepLinkAction(
                selectBottomMenuAction = MainAction.SelectBottomMenu(MenuType.PROFILE),
                navigateToAction = MainAction.NavigationTo(
                    info = remoteMessageInfo
                )
            )
        )
    }
}
