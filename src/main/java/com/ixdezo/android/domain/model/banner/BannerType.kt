package com.ixdezo.android.domain.model.banner

/**
 * Priority of a TV banner: FIRST before URGENT before REGULAR.
 */
enum class BannerType {
    FIRST,
    URGENT,
    REGULAR,
    UNKNOWN
}
