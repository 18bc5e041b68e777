package com.ixdezo.android.domain.model.banner.info_banner

/**
 * An information banner from the remote config: its texts by language, colours, place in the
 * content area and whether the user may close it.
 */
data class InfoBannerData(
    val id: String,
    val translations: Map<String, String>,
    val gradientStartColor: String,
    val gradientEndColor: String,
    val textColor: String,
    val closeButtonTint: String?,
    val position: Int?,
    val isClosable: Boolean
)
