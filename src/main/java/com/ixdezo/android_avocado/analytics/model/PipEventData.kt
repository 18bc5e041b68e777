/*
 * Holds the asset id, source and orientation for a picture-in-picture analytics event.
 */
package com.ixdezo.android_avocado.analytics.model

data class PipEventData(
    val assetId: String,
    val source: String,
    val isLandscape: Boolean,
)
