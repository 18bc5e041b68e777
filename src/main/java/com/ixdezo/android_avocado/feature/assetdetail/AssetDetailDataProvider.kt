/*
 * Declares the calls a VOD state holder makes into the asset detail screen: start or load a VOD,
 * read the current playable model, report whether playback is active, mark the selected content
 * and report player errors. It adds these to the PlayDataProvider contract it extends.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableModel
import com.ixdezo.android_avocado.feature.videoplayer.control.PlayDataProvider

interface AssetDetailDataProvider : PlayDataProvider {
    /**
     * VodPlaybackStateHolder calls this for downloaded items and loadVod for the rest, passing the
     * same arguments.
     */
    fun playVod(assetType: Asset.AssetType, assetId: String, lastPositionSec: Int, positionIdx: Int, externalAssetId: String?)
    fun loadVod(assetType: Asset.AssetType, assetId: String, lastPositionSec: Int, positionIdx: Int, externalAssetId: String?)
    val playableModel: PlayableModel?
    fun isPlaybackActive(): Boolean
    fun selectContent(contentId: String?)
    fun onPlayerError(playerErrorType: Failure)
}
