package app.home.contentarea

/**
 * A sealed class, so a `when` over targets must cover both cases.
 */
sealed class RedirectTarget {

    data class ContentArea(
        private val contentAreaId: String
    ) : RedirectTarget() {

        fun getContentAreaId(): String {
            return contentAreaId
        }
    }

    data class ContentGroup(
        private val contentGroupId: String
    ) : RedirectTarget()
}
