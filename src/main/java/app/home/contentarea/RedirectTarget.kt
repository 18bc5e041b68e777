/*
 * Names where a redirect leads: either a content area or a content group, each given by id. Only
 * the area variant exposes its id through a getter.
 */
package app.home.contentarea

sealed class RedirectTarget {

    data class ContentAreaRedirect(
        private val contentAreaId: String
    ) : RedirectTarget() {

        fun getContentAreaId(): String {
            return contentAreaId
        }
    }

    data class ContentGroupRedirect(
        private val contentGroupId: String
    ) : RedirectTarget()
}
