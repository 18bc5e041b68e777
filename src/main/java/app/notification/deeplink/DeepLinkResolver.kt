/*
 * Turns an incoming Intent or Uri into a DeepLinkTarget by giving the CompositeHandler a
 * key-lookup function. The same resolution logic can therefore read intent string extras or URI
 * query parameters. A null resolution becomes NoneTarget, and action strings are mapped to an
 * IntentAction.
 */
package app.notification.deeplink

import android.content.Intent
import android.net.Uri
import app.deeplink.handler.CompositeHandler
import app.deeplink2.DeepLinkParser
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.IntentAction

class DeepLinkResolver(
    private val compositeMapper: CompositeHandler
) : DeepLinkParser {

    override fun parseIntent(intent: Intent): DeepLinkTarget {
        return compositeMapper.resolve { key -> getExtraString(intent, key) } ?: DeepLinkTarget.NoneTarget
    }

    /**
     * ACTION_VIEW maps to DEEP_LINK, and any other string maps to the entry whose actionName
     * matches. A null or unmatched string makes the !! throw, and runCatching turns that into
     * DEFAULT.
     */
    override fun getIntentAction(string: String?): IntentAction {
        return runCatching {
            if (string == Intent.ACTION_VIEW) {
                IntentAction.DEEP_LINK
            } else {
                IntentAction.entries.find { it.actionName == string }!!
            }
        }.getOrElse {
            IntentAction.DEFAULT
        }
    }

    override fun parseUri(uri: Uri?): DeepLinkTarget {
        return compositeMapper.resolve { key -> getQueryParameter(uri, key) } ?: DeepLinkTarget.NoneTarget
    }

    private fun getExtraString(intent: Intent, key: String): String? {
        return intent.getStringExtra(key)
    }

    /**
     * A null uri makes every lookup return null.
     */
    private fun getQueryParameter(uri: Uri?, key: String): String? {
        return uri?.getQueryParameter(key)
    }
}
