package com.ixdezo.android.domain.model.asset

/**
 * Thumbnail track of a video: the segments, the length of one thumbnail segment in seconds and
 * the url pattern of the thumbnail images.
 */
data class VodMetaData(
    val segments: List<String>,
    val segmentDurationInSeconds: String,
    val imageUrlPattern: String?
)
