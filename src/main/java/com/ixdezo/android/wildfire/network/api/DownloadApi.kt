/*
 * Declares the download calls for one asset id. Fetching info, starting and resuming emit
 * PlayableInfo, and the last two also take a language code and resolution. Aborting and completing
 * only signal success or error.
 */
package com.ixdezo.android.wildfire.network.api

import com.ixdezo.android.domain.model.play.PlayableInfo
import io.reactivex.Completable
import io.reactivex.Single

interface DownloadApi {

    fun requestDownloadInfo(assetId: String): Single<PlayableInfo>

    fun requestStartDownload(assetId: String, langCode: String, resolution: String): Single<PlayableInfo>

    fun requestResumeDownload(assetId: String, langCode: String, resolution: String): Single<PlayableInfo>

    fun requestAbortDownload(assetId: String): Completable

    fun requestCompleteDownload(assetId: String): Completable
}
