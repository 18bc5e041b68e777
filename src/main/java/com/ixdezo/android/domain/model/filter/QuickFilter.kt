package com.ixdezo.android.domain.model.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chip above a content area (a compilation): a predefined filter, a link, a content group or
 * another content area. The server's compilation type decides the subclass.
 */
sealed class QuickFilter(
    open val id: String,
    open val displayName: String,
    open val image: String?
) : Parcelable {
    // Title over the chip; only content area chips carry one.
    open val chipsTitle: String? = null

    /**
     * Filters the app resolves itself: purchased, subscription, downloadable or buyable assets.
     */
    sealed class Predefined(id: String, displayName: String, image: String?) : QuickFilter(id, displayName, image) {
        @Parcelize
        data class Purchased(override val id: String, override val displayName: String, override val image: String?) :
            Predefined(id, displayName, image)

        @Parcelize
        data class Subscription(override val id: String, override val displayName: String, override val image: String?) :
            Predefined(id, displayName, image)

        @Parcelize
        data class Downloadable(override val id: String, override val displayName: String, override val image: String?) :
            Predefined(id, displayName, image)

        @Parcelize
        data class Buy(override val id: String, override val displayName: String, override val image: String?) :
            Predefined(id, displayName, image)
    }

    @Parcelize
    data class Link(
        override val id: String,
        override val displayName: String,
        override val image: String?,
        val link: String
    ) : QuickFilter(id, displayName, image)

    @Parcelize
    data class ContentGroup(
        override val id: String,
        override val displayName: String,
        override val image: String?,
        val contentGroupId: String
    ) : QuickFilter(id, displayName, image)

    @Parcelize
    data class ContentArea(
        override val id: String,
        override val displayName: String,
        override val image: String?,
        val areaId: String,
        override val chipsTitle: String? = null
    ) : QuickFilter(id, displayName, image)

    @Parcelize
    data class Undefined(
        override val id: String,
        override val displayName: String,
        override val image: String?
    ) : QuickFilter(id, displayName, image)
}
