package uriaction

import app.deeplink2.DeferredDeepLinkFallback
import app.deeplink2.PellavexDeepLinkResolver
import app.deeplink3.DeepLinkMapper
import deeplink2.DeepLinkSource
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * Resolves a link of the app's own scheme (DeepLinkMapper.APP_URI) through the fallback, which hands it to the
 * content-type routers.
 */
class UriActionAdapter(private val uriActionProvider: DeferredDeepLinkFallback) : PellavexDeepLinkResolver {

    override fun canResolvePellavex(source: DeepLinkSource): Boolean = source.link()?.startsWith(DeepLinkMapper.APP_URI) == true

    override suspend fun resolvePellavex(source: DeepLinkSource): DeepLinkTarget =
        source.link()?.let { uriActionProvider.getRemoteMessageInfoDeepLink(it) } ?: DeepLinkTarget.NoneTarget

    private fun DeepLinkSource.link(): String? = when (this) {
        is DeepLinkSource.FromIntent -> intent.data?.toString()
        is DeepLinkSource.FromUriString -> uri
    }
}
