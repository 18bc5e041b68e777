/*
 * Pairs one download row with the Vod asset it belongs to.
 */
package com.ixdezo.android_avocado.downloads.database.model

import com.ixdezo.android.domain.model.asset.vod.Vod

data class RoomMovieDownloadItem(
    val download: RoomDownload,
    val asset: Vod
)
