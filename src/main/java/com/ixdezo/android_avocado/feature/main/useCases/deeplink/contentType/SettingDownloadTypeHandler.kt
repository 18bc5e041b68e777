/*
 * Handles a download-settings deep link. It works the same way as the promo-code handler and
 * differs only in the content type: it selects the profile tab and navigates to an entry with an
 * empty id, title and provider.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

class SettingDownloadTypeHandler : FixedTypeHandler() {
    override val contentType: RemoteMessageHandler.ContentType
        get() = RemoteMessageHandler.ContentType.SETTING_DOWNLOAD

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        // None of the handle arguments is read; the entry takes its type from the fixed
        // SETTING_DOWNLOAD value of this handler.
        val remoteMessageInfo = RemoteMessageHandler.RemoteMessageInfo.ContentInfo(
            contentId = "",
            contentTitle = "",
            provider = "",
            contentType = this.contentType
        )
        // global is left at the NavigationTo default here.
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
