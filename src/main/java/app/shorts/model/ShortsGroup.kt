/*
 * Groups shorts under one asset, with a nullable list of ShortsModel entries.
 */
package app.shorts.model

public data class ShortsGroup(
    val assetId: String,
    val name: String,
    val type: String,
    val assets: List<ShortsModel>?,
    val slug: String
)
