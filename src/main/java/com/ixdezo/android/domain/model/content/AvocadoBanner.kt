/*
 * An area element that is a banner of one of four kinds, placed by position.
 */
package com.ixdezo.android.domain.model.content

interface AvocadoBanner : AreaElement {
    val type: Type
    val title: String?
    val position: Int

    enum class Type {
        CONTENT_AREA,
        RATE_APP,
        SUBSCRIPTION,
        AUTH
    }
}
