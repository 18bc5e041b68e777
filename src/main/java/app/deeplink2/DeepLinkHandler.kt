package app.deeplink2

import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * Builds the deep-link target of one content type from a link's parameters; paramsProvider gives
 * a parameter's value by its key (a query parameter of the link or an extra of the push intent).
 */
abstract class DeepLinkHandler {
    abstract fun matches(paramsProvider: (String) -> String?): Boolean

    abstract fun build(paramsProvider: (String) -> String?): DeepLinkTarget?

    fun getTarget(paramsProvider: (String) -> String?): DeepLinkTarget? = build(paramsProvider)

    /**
     * The target of a link this handler matches, else null.
     */
    fun resolve(paramsProvider: (String) -> String?): DeepLinkTarget? =
        if (matches(paramsProvider)) build(paramsProvider) else null

    protected fun ((String) -> String?).getContentType(): DeepLinkContentType? =
        DeepLinkContentType.fromValue(this(DeepLinkQueryParam.CONTENT_TYPE.value))

    protected fun ((String) -> String?).getContentId(): String? = this(DeepLinkQueryParam.CONTENT_ID.value)

    protected fun ((String) -> String?).getContentTitle(): String = this(DeepLinkQueryParam.TITLE.value).orEmpty()

    protected fun ((String) -> String?).getProvider(): String = this(DeepLinkQueryParam.PROVIDER.value).orEmpty()
}
