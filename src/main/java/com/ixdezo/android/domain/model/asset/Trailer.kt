package com.ixdezo.android.domain.model.asset

import com.ixdezo.android.domain.model.types.StreamFormat

/**
 * A trailer stream of an asset with its preview image.
 */
data class Trailer(
    val streamFormat: StreamFormat? = null,
    val imageUrl: String? = null,
    val url: String
)
