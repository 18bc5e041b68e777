package com.brimetec.util

/**
 * Pairs an id with a nullable purchased flag and compares instances field by field.
 */
data class AssetPurchasedItem(
    val id: String,
    val purchased: Boolean?,
)
