/*
 * Pairs a download record with the Vod asset it refers to.
 */
package app.download.entity

import com.ixdezo.android.domain.model.asset.vod.Vod

data class RoomMovieDownloadItem(
        val download: RoomDownload,
        val asset: Vod
)
