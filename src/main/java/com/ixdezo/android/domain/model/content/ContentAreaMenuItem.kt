package com.ixdezo.android.domain.model.content

/**
 * A content area as a menu entry, known by the kind its area id names.
 */
interface ContentAreaMenuItem {
    enum class Type {
        MOVIES,
        SERIES,
        LIVE_CHANNELS,
        LIVE_KIDS,
        OTHER
    }
}
