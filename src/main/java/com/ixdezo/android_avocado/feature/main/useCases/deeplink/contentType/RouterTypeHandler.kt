/*
 * Wraps a DeepLinkRouter so it can answer both the router calls and the remote-message
 * DeepLinkTypeHandler calls. supports and route are passed straight through. The handler calls
 * first convert RemoteMessageHandler.ContentType into DeepLinkContentType by enum name. handle
 * runs the suspending route inside an Rx Single and maps its target to a DeepLinkAction.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType

import app.deeplink2.DeepLinkRouter
import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * Lets a DeepLinkRouter serve in the DeepLinkTypeHandler set: types are matched by name, and a
 * ContentInfo target becomes the tab selection and navigation it names.
 */
class RouterTypeHandler(private val router: DeepLinkRouter) : DeepLinkRouter, DeepLinkTypeHandler {

    override fun supports(contentType: DeepLinkContentType?): Boolean = router.supports(contentType)

    override suspend fun route(link: String, contentType: DeepLinkContentType?, params: Map<*, *>?): DeepLinkTarget =
        router.route(link, contentType, params)

    /**
     * A null type is passed on as null, so the router alone decides whether to accept it.
     */
    override fun canHandle(type: RemoteMessageHandler.ContentType?): Boolean =
        router.supports(type?.toDeepLinkType())

    override fun handle(
        contentId: String,
        contentType: RemoteMessageHandler.ContentType?,
        params: Map<String, String?>
    ): Single<DeepLinkAction> {
        // rxSingle starts the coroutine on subscribe. An exception from route, or a failed name
        // conversion, ends the Single with an error.
        return rxSingle { router.route(contentId, contentType?.toDeepLinkType(), params) }
            .flatMap { target ->
                if (target is DeepLinkTarget.ContentInfo) {
                    // A null menuType means no tab is selected. A menu or content type with no
                    // same-named constant, or a null contentType, throws inside flatMap and
                    // becomes the Single's error.
                    Single.just(
                        DeepLinkAction(
                            selectBottomMenuAction = target.menuType?.let { MainAction.SelectBottomMenu(MenuType.valueOf(it.name)) },
                            navigateToAction = MainAction.NavigationTo(
                                info = RemoteMessageHandler.RemoteMessageInfo.ContentInfo(
                                    contentId = target.contentId,
                                    contentTitle = target.contentTitle,
                                    provider = target.provider,
                                    contentType = RemoteMessageHandler.ContentType.valueOf(target.contentType!!.name)
                                ),
                                global = target.isGlobal
                            )
                        )
                    )
                } else {
                    // Any target other than ContentInfo sends the user to the home action.
                    DeepLinkHandleUseCase.getHomeAction()
                }
            }
    }

    /**
     * valueOf throws IllegalArgumentException when DeepLinkContentType has no constant of the same
     * name.
     */
    private fun RemoteMessageHandler.ContentType.toDeepLinkType() = DeepLinkContentType.valueOf(name)
}
