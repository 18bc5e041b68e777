/*
 * Turns a deep link from an intent or a URI string into a DeepLinkTarget. resolvePellavex reads
 * the Uri, then tries four resolvers in a fixed order: content type by path segment, the
 * match-center schedule path, the packages page, and content-area path prefixes. The first
 * non-null result wins; if none matches, the injected parser's parseUri decides. Most resolvers
 * rebuild the link as a query string and pass it to the parser's parseString. canResolvePellavex
 * checks only the host.
 */
package app.deeplink5

import android.net.Uri
import app.deeplink2.DeepLinkParser
import app.deeplink2.PellavexDeepLinkResolver
import deeplink2.DeepLinkSource
import java.util.Locale
import tv.oneplusone.deeplink.api.models.DeepLinkContentArea
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class DeepLinkResolver(
    private val remoteMessageHandler: DeepLinkParser,
) : PellavexDeepLinkResolver {

    override suspend fun resolvePellavex(source: DeepLinkSource): DeepLinkTarget {
        // An intent that carries no data gives a null Uri, which ends at NoneTarget before any
        // resolver runs.
        val uri = when (source) {
            is DeepLinkSource.FromIntent -> source.intent.data
            is DeepLinkSource.FromUriString -> Uri.parse(source.uri)
        } ?: return DeepLinkTarget.NoneTarget

        // Content-type segments are tried before content-area prefixes. So /series/42-name
        // resolves as content id 42, while a bare /series has no id segment and falls through to
        // the content-area list.
        resolveContentType(uri)?.let { return it }
        resolvePeltaVio(uri)?.let { return it }
        resolvePackages(uri)?.let { return it }
        resolveContentArea(uri)?.let { return it }

        // A null from parseUri also becomes NoneTarget.
        return remoteMessageHandler.parseUri(uri) ?: DeepLinkTarget.NoneTarget
    }

    /**
     * This only checks the host, so it can be true while resolvePellavex still returns NoneTarget.
     */
    override fun canResolvePellavex(source: DeepLinkSource): Boolean {
        val uri = when (source) {
            is DeepLinkSource.FromIntent -> source.intent.data
            is DeepLinkSource.FromUriString -> Uri.parse(source.uri)
        } ?: return false
        return isKnownHost(uri)
    }

    /**
     * For type T and id 42 this gives "?<CONTENT_TYPE value>=T&<CONTENT_ID value>=42"; neither
     * value is escaped.
     */
    private fun buildDeepLinkQuery(contentType: String, contentId: String): String = buildString {
        append("?")
        append(DeepLinkQueryParam.CONTENT_TYPE.value)
        append("=")
        append(contentType)
        append("&")
        append(DeepLinkQueryParam.CONTENT_ID.value)
        append("=")
        append(contentId)
    }

    /**
     * Returns null unless the host is known, the segment occurs in the path and another segment
     * follows it.
     */
    private fun resolveSegmentLink(uri: Uri, segment: String, contentType: String): String? {
        if (!isKnownHost(uri)) return null
        if (!hasPathSegment(uri, segment)) return null
        val contentId = findSegmentAfter(uri, segment) ?: return null
        return buildDeepLinkQuery(contentType, contentId)
    }

    /**
     * Blank segments are dropped and the first case-insensitive match is used. The id is cut at
     * the first '-', so /movie/123-some-title gives 123. A missing segment would make the index -1
     * and return the first segment, which is why callers check hasPathSegment first.
     */
    private fun findSegmentAfter(uri: Uri, segment: String): String? {
        val segments = uri.pathSegments.filter { it.isNotBlank() }
        val index = segments.indexOfFirst { it.equals(segment, ignoreCase = true) }
        return segments.getOrNull(index + 1)?.substringBefore('-')
    }

    private fun hasPathSegment(uri: Uri, segment: String): Boolean =
        uri.pathSegments.any { it.equals(segment, ignoreCase = true) }

    private fun isPeltaVioUri(uri: Uri): Boolean {
        if (!isKnownHost(uri)) return false
        val path = uri.path ?: return false
        return path.startsWith(
            "/schedule/${DeepLinkContentType.MATCH_CENTER.value}",
            ignoreCase = true,
        )
    }

    /**
     * The host is lowercased with Locale.ROOT so the set lookup does not depend on the device
     * locale. A null host is never in the set.
     */
    private fun isKnownHost(uri: Uri): Boolean =
        uri.host?.lowercase(Locale.ROOT) in KNOWN_HOSTS

    /**
     * This is a substring test on the whole URI string, so the host text may appear anywhere in
     * it, including the query.
     */
    private fun isPackagesPath(path: String): Boolean =
        path.contains("tv.provider.example", ignoreCase = true) &&
            path.contains("account/packages", ignoreCase = true)

    /**
     * The prefix test is case-sensitive and not bounded by '/': /movies-extra matches /movies,
     * while /sport does not match /Sport. The first alias in list order wins.
     */
    private fun resolveContentArea(uri: Uri): DeepLinkTarget? {
        if (!isKnownHost(uri)) return null
        val path = uri.encodedPath.orEmpty()
        val (_, contentId) = CONTENT_AREA_ALIASES.firstOrNull { (alias, _) ->
            path.startsWith(alias)
        } ?: return null
        return remoteMessageHandler.parseString(
            buildDeepLinkQuery(DeepLinkContentType.CONTENT_AREA.value, contentId),
        )
    }

    /**
     * The first alias that yields a link ends the loop, even when parseString returns null for it.
     */
    private fun resolveContentType(uri: Uri): DeepLinkTarget? {
        if (!isKnownHost(uri)) return null
        for ((segment, contentType) in CONTENT_TYPE_ALIASES) {
            val deepLink = resolveSegmentLink(uri, segment, contentType) ?: continue
            return remoteMessageHandler.parseString(deepLink)
        }
        return null
    }

    /**
     * The query always uses the fixed MATCH_CENTER_ALIAS_ID, whatever follows the matched prefix.
     */
    private fun resolvePeltaVio(uri: Uri): DeepLinkTarget? {
        if (!isPeltaVioUri(uri)) return null
        return remoteMessageHandler.parseString(
            buildDeepLinkQuery(DeepLinkContentType.MATCH_CENTER.value, MATCH_CENTER_ALIAS_ID),
        )
    }

    /**
     * There is no host check here, and the target is built directly without the parser.
     */
    private fun resolvePackages(uri: Uri): DeepLinkTarget? =
        if (isPackagesPath(uri.toString())) {
            DeepLinkTarget.PackageInfo(contentType = DeepLinkContentType.PACKAGE)
        } else {
            null
        }

    companion object {
        private const val MATCH_CENTER_ALIAS_ID = "67aa5dfa2234534eb7488435"

        /**
         * Hosts are compared after lowercasing, so entries must be lowercase.
         */
        private val KNOWN_HOSTS = setOf(
            "tv.provider.example",
            "webng.preproduction.platform.example",
        )

        /**
         * List order is priority order; "series" maps to the same MOVIE type as "movie".
         */
        private val CONTENT_TYPE_ALIASES = listOf(
            "group" to DeepLinkContentType.CONTENT_GROUP.value,
            "movie" to DeepLinkContentType.MOVIE.value,
            "series" to DeepLinkContentType.MOVIE.value,
            "event" to DeepLinkContentType.SPORT_EVENT.value,
            "live-channels" to DeepLinkContentType.LIVE_CHANNEL.value,
            "crew" to DeepLinkContentType.ACTOR_PAGE.value,
        )

        private val CONTENT_AREA_ALIASES = listOf(
            "/Sport" to DeepLinkContentArea.SPORT.value,
            "/movies" to DeepLinkContentArea.MOVIES.value,
            "/series" to DeepLinkContentArea.SERIES.value,
            "/education" to DeepLinkContentArea.EDUCATION.value,
            "/live-channels" to DeepLinkContentArea.LIVE_CHANNELS.value,
            "/adult" to DeepLinkContentArea.ADULT.value,
            "/cartoons" to DeepLinkContentArea.CARTOONS.value,
            "/tv-shows" to DeepLinkContentArea.TV_SHOWS.value,
        )
    }
}
