package tv.oneplusone.deeplink.core

import app.deeplink2.DeepLinkRouter
import app.deeplink2.DeferredDeepLinkFallback
import app.deeplink3.DeepLinkMapper
import kotlin.coroutines.cancellation.CancellationException
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType

/**
 * Дефолтная реализация DeferredDeepLinkFallback.
 *
 * Использует DeepLinkMapper для парсинга URI-строки.
 *
 * Если идентификатор совпадает с пунктом меню, возвращает DeepLinkTarget.ContentInfo
 * с этим меню; иначе в зависимости от contentType выбирает соответствующий обработчик
 * и возвращает полученный им DeepLinkTarget.
 *
 * @param deepLinkMapper парсер, который извлекает contentType, contentId и параметры из URI строки
 * @param contentHandlers множество DeepLinkRouter
 */
class DefaultUriActionProvider(
    private val deepLinkMapper: DeepLinkMapper,
    private val contentHandlers: Set<@JvmSuppressWildcards DeepLinkRouter>,
) : DeferredDeepLinkFallback {

    /**
     * Any failure in parsing or routing becomes NoneTarget; only cancellation is rethrown.
     */
    override suspend fun getRemoteMessageInfoDeepLink(url: String): DeepLinkTarget {
        return try {
            val parsed = deepLinkMapper.parseDeepLink(url)
            resolveContentInfo(
                contentId = parsed.contentId,
                contentType = parsed.contentType,
                keyValues = parsed.params
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            DeepLinkTarget.NoneTarget
        }
    }

    private suspend fun resolveContentInfo(
        contentId: String,
        contentType: DeepLinkContentType?,
        keyValues: Map<*, *>
    ): DeepLinkTarget = when (contentType) {
        // A null content type gives NoneTarget without checking menus.
        null -> DeepLinkTarget.NoneTarget
        else -> {
            // A menu match wins over every handler. The result has a null contentType, so guards
            // see null.
            val menu = findMenuType(contentId)
            if (menu != null) {
                DeepLinkTarget.ContentInfo(contentType = null, menuType = menu)
            } else {
                // The first supporting handler is used. If none supports the type, the result is
                // NoneTarget.
                val handler = contentHandlers.firstOrNull { it.supports(contentType) }
                handler?.route(contentId, contentType, keyValues) ?: DeepLinkTarget.NoneTarget
            }
        }
    }

    private fun findMenuType(contentId: String): MenuType? {
        return when {
            // "my_video" needs its own case because of the underscore. Other ids match enum names
            // ignoring case, so "myvideo" also maps to MyVideo.
            contentId.equals("my_video", ignoreCase = true) -> MenuType.MyVideo
            else -> MenuType.entries.firstOrNull { it.name.equals(contentId, true) }
        }
    }
}
