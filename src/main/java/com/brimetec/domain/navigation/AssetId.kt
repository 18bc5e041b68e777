package com.brimetec.domain.navigation

/**
 * The id of an asset, kept apart from other ids by its type.
 */
data class AssetId(val value: String) {
    override fun toString(): String = value
}
