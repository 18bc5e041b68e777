package com.ixdezo.android.domain.model.asset.crew

import com.ixdezo.android.domain.model.asset.Asset

/**
 * A person of the cast or crew. relatedAssets is filled only when the person's page is opened.
 */
data class CrewMember(
    val uuid: String,
    val name: String?,
    val role: String?,
    val imageUrl: String?,
    val numberOfMovies: Int
) {
    var relatedAssets: List<Asset>? = null
}
