/*
 * Combines several handlers into one that hands each call to the first child, in list order, whose
 * matches returns true.
 */
package app.deeplink.handler

import app.deeplink2.DeepLinkHandler
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

class CompositeHandler(
    private val list: List<DeepLinkHandler>
) : DeepLinkHandler() {
    override fun matches(paramsProvider: (String) -> String?): Boolean =
        list.firstOrNull { it.matches(paramsProvider) }?.matches(paramsProvider) == true

    /**
     * Needs a prior true from matches; when no child matches, the !! throws a
     * NullPointerException.
     */
    override fun build(paramsProvider: (String) -> String?): DeepLinkTarget? =
        list.firstOrNull { it.matches(paramsProvider) }!!.getTarget(paramsProvider)
}
