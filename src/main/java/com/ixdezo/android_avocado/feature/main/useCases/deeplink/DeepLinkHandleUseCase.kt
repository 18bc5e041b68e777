/*
 * Resolves deep link strings into main-screen actions and builds deep links for several screens.
 * Construction fails unless every content type has a handler in the injected set. A parsed link
 * goes to the home action when it has no content type, to a bottom menu selection when its content
 * id matches a menu name in lowercase, and otherwise to the first handler that accepts its type.
 * Remote server errors become an empty action.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ixdezo.android.domain.exception.RemoteServerError
import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.feature.main.event.MainAction
import com.ixdezo.android_avocado.feature.main.model.DeepLink
import com.ixdezo.android_avocado.feature.main.model.DeepLinkAction
import com.ixdezo.android_avocado.feature.main.model.DeepLinkMapper
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType.DeepLinkTypeHandler
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.ContentType
import io.reactivex.Single

class DeepLinkHandleUseCase(
    private val deepLinkMapper: DeepLinkMapper,
    private val contentHandlers: Set<@JvmSuppressWildcards DeepLinkTypeHandler>
) {

    companion object {
        fun getHomeAction(): Single<DeepLinkAction> {
            return Single.just(DeepLinkAction(MainAction.SelectBottomMenu(MenuType.HOME)))
        }
    }

    init {
        checkAllContentTypesHandled()
    }

    /**
     * check throws IllegalStateException naming the first unhandled type; the type list is scanned
     * twice, once for the boolean and once for the message.
     */
    private fun checkAllContentTypesHandled() {
        val allTypesHandled = ContentType.entries.map {
            it to contentHandlers.find { handler -> handler.canHandle(it) }
        }.all { it.second != null }

        check(allTypesHandled) {
            ContentType.entries.map {
                it to contentHandlers.find { handler -> handler.canHandle(it) }
            }.first { it.second == null }.let { "${it.first.value} can not be handle by any of DeepLinkTypeHandler" }
        }
    }

    /**
     * Compares against the lowercased enum name, so the id must already be lowercase; for example,
     * "home" matches HOME but "Home" does not.
     */
    private fun findMenuTypeByName(uuid: String): MenuType? =
        MenuType.entries.find { it.name.lowercase() == uuid }

    private fun resolveAction(contentId: String, contentType: ContentType?, params: Map<String, String?>): Single<DeepLinkAction> {
        if (contentType == null) return getHomeAction()

        val menuType = findMenuTypeByName(contentId)

        if (menuType != null) {
            return Single.just(DeepLinkAction(MainAction.SelectBottomMenu(menuType)))
        }

        // The first matching handler in set iteration order is used, and home is the fallback when
        // none matches.
        return contentHandlers.find { it.canHandle(contentType) }?.handle(contentId, contentType, params) ?: getHomeAction()
    }

    /**
     * A null source or a link without a content type reports no action.
     */
    fun hasActionForDynamicLink(source: PendingDynamicLinkData?): Boolean {
        return source?.let {
            deepLinkMapper.mapSingle(it.link.toString()).contentType != null
        } ?: false
    }

    fun getActionForDeepLink(source: String): Single<DeepLinkAction> {
        val deepLink = deepLinkMapper.mapSingle(source)

        // Only RemoteServerError becomes an empty action; other errors propagate.
        return resolveAction(deepLink.contentId, deepLink.contentType, deepLink.prams)
            .onErrorResumeNext { error ->
                when (error) {
                    is RemoteServerError -> Single.just(DeepLinkAction())
                    else -> Single.error(error)
                }
            }
    }

    fun buildConnectDeviceLink(code: String): String {
        val deepLink = DeepLink("", ContentType.CONNECT_DEVICE, mapOf("code" to code))
        return buildLink(deepLink)
    }

    fun buildLink(deepLink: DeepLink): String = deepLinkMapper.buildUri(deepLink)

    fun getSettingDownloadDeepLink() = DeepLink("", ContentType.SETTING_DOWNLOAD)

    fun getDownloadsDeepLink() = DeepLink("", ContentType.DOWNLOADS)

    fun getEmptyDeepLink() = DeepLink("", null)

    fun getProfileLink() = buildLink(DeepLink("profile", null))

    fun getPromoCodeDeepLink() =  DeepLink("", ContentType.PROMO_CODE)
}
