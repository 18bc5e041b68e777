/*
 * Decides whether an Android intent carries a promotion deep link and, if it does, turns it into a
 * DeepLinkTarget through the injected DeepLinkParser. Callers are expected to run
 * canResolvePellavex first, because resolvePellavex casts the source to FromIntent.
 */
package deeplink

import app.deeplink2.DeepLinkParser
import app.deeplink2.PellavexDeepLinkResolver
import deeplink2.DeepLinkSource
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.IntentAction

class IntentDeepLinkHandler(
    private val remoteMessageHandler: DeepLinkParser,
) : PellavexDeepLinkResolver {

    override fun canResolvePellavex(input: DeepLinkSource): Boolean {

        return when(input) {
            is DeepLinkSource.FromIntent -> {
                val action = input.intent.action

                // The parser maps the intent's action string, which Android allows to be null, to
                // an IntentAction; only PROMOTION is accepted.
                val intentAction = remoteMessageHandler.getIntentAction(action)

                intentAction == IntentAction.PROMOTION
            }
            is DeepLinkSource.FromUriString -> false
        }

    }

    override suspend fun resolvePellavex(input: DeepLinkSource): DeepLinkTarget {
        // Callers must check canResolvePellavex first; a source other than FromIntent throws
        // ClassCastException on this cast.
        val intent = (input as DeepLinkSource.FromIntent).intent
        // When parseIntent throws, the lambda returns NoneTarget from resolvePellavex instead, so
        // getOrThrow is reached only after a successful parse.
        return runCatching {
            remoteMessageHandler.parseIntent(intent)
        }.onFailure {
            return@resolvePellavex DeepLinkTarget.NoneTarget
        }.getOrThrow()
    }
}
