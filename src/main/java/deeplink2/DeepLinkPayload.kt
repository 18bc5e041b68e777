package deeplink2

import tv.oneplusone.deeplink.api.models.DeepLinkContentType

/**
 * Нагрузка диплинка
 */
data class DeepLinkPayload(
    val contentId: String = "",
    val contentType: DeepLinkContentType? = null,
    val params: Map<*, *> = emptyMap<Any, Any>()
)
