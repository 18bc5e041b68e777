/*
 * Resolves links on four fixed hosts into app targets. canResolvePellavex accepts a source only
 * when its host is one of those hosts. For URI strings, resolvePellavex looks up details by the
 * last path segment, reads data.redirectUrl and hands that URL to DeepLinkParser. Intent sources
 * are accepted but resolve to NoneTarget.
 */
package tv.oneplusone.deeplink.provider.pellavex

import android.net.Uri
import app.deeplink2.DeepLinkParser
import app.deeplink2.PellavexDeepLinkResolver
import deeplink2.DeepLinkSource
import io.pellavex.Pellavex
import io.pellavex.model.exceptions.PellavexException
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class PellavexRemoteMessageInfoProvider(
    private val remoteMessageHandler: DeepLinkParser,
) : PellavexDeepLinkResolver {

    /**
     * Gives an empty string when the map, its data entry or redirectUrl is missing, or when data
     * is not a map.
     */
    private fun extractRedirectUrl(map: Map<String, Any>?) =
        (map?.get("data") as? Map<*, *>)?.get("redirectUrl")?.toString().orEmpty()

    private fun isSupportedHost(host: String?) =
        host == "go-primary.example" ||
                host == "go-qa.example" ||
                host == "go-secondary.example" ||
                host == "go-staging.example"

    @Throws(PellavexException::class)
    override suspend fun resolvePellavex(input: DeepLinkSource): DeepLinkTarget {
        return when (input) {
            is DeepLinkSource.FromIntent ->
                DeepLinkTarget.NoneTarget

            is DeepLinkSource.FromUriString -> {
                // The last path segment identifies the link; details are only fetched when it is present
                val linkId = Uri.parse(input.uri).lastPathSegment
                // A PellavexException from the lookup is not caught here and reaches the caller.
                val linkDetails = linkId?.let { Pellavex.linkDetails(it) }
                // A null linkId leaves linkDetails null and innerUrl empty, so parseUri gets an
                // empty Uri, and a null result falls back to NoneTarget.
                val innerUrl = extractRedirectUrl(linkDetails)

                remoteMessageHandler.parseUri(Uri.parse(innerUrl))
                    ?: DeepLinkTarget.NoneTarget
            }
        }
    }

    override fun canResolvePellavex(input: DeepLinkSource): Boolean =
        when (input) {
            is DeepLinkSource.FromIntent ->
                isSupportedHost(input.intent.data?.host)

            is DeepLinkSource.FromUriString ->
                isSupportedHost(Uri.parse(input.uri).host)
        }
}
