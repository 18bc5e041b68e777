/*
 * Handles a downloads deep link by switching the my-video screen to the tab at index 1 and
 * returning an action that only selects the MyVideo bottom menu, with no navigation.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.feature.myvideo.events.MyVideoExternalActionsHandler
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single

class DownloadsTypeHandler(
    private val myVideoExternalHandler: MyVideoExternalActionsHandler
) : FixedTypeHandler() {
    override val contentType: RemoteMessageHandler.ContentType
        get() = RemoteMessageHandler.ContentType.DOWNLOADS

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        // This runs when handle is called, not when the returned Single is subscribed, so the tab
        // changes even if the result is never used.
        myVideoExternalHandler.selectTab(1)
        return Single.just(DeepLinkAction(selectBottomMenuAction = MainAction.SelectBottomMenu(MenuType.MyVideo)))
    }
}
