/*
 * Resolves a deep-link source, either an intent or a URI string, into a DeepLinkTarget by first
 * unwrapping Firebase dynamic links and then handing the final URI to the injected DeepLinkParser.
 * canResolvePellavex is a synchronous host check, while resolvePellavex runs the awaited Firebase
 * lookup on ioDispatcher.
 */
package tv.oneplusone.provider.firebase

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import deeplink2.DeepLinkSource
import app.deeplink2.DeepLinkParser
import app.deeplink2.PellavexDeepLinkResolver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

internal class FirebaseRemoteMessageInfoProvider(
    private val remoteMessageHandler: DeepLinkParser,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PellavexDeepLinkResolver {

    override suspend fun resolvePellavex(input: DeepLinkSource): DeepLinkTarget {
        return withContext(ioDispatcher) {
            val dynamicLinks = FirebaseDynamicLinks.getInstance()

            // Intent input always goes through Firebase whatever its host; a missing dynamic link
            // leaves uri null.
            val uri = when (input) {
                is DeepLinkSource.FromIntent -> dynamicLinks.getDynamicLink(input.intent).await()?.link
                is DeepLinkSource.FromUriString -> {
                    val uri = Uri.parse(input.uri)
                    // Only links on the dynamic link host need to be resolved through Firebase
                    if (uri.host == "links.example") {
                        dynamicLinks.getDynamicLink(uri).await()?.link
                    } else {
                        uri
                    }
                }
            }

            // A null uri yields NoneTarget and never reaches the parser.
            uri?.let(remoteMessageHandler::parseUri) ?: DeepLinkTarget.NoneTarget
        }
    }

    override fun canResolvePellavex(input: DeepLinkSource): Boolean {
        // Only the host is compared; an intent without data gives false.
        return when (input) {
            is DeepLinkSource.FromIntent -> input.intent.data?.host == "links.example"
            is DeepLinkSource.FromUriString -> Uri.parse(input.uri).host == "links.example"
        }
    }
}
