/*
 * Holds one content group's description and image URL, as a MyVideoDownloadsUiModel item.
 */
package com.ixdezo.android_avocado.feature.myvideo.model

data class MyVideoDefaultContentAreaModel(
    val description: String, val imageUrl: String
) : MyVideoDownloadsUiModel
