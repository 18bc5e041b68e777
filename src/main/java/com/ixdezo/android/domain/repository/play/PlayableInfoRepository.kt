/*
 * Requests playback information for an asset in anonymous and non-anonymous variants. Each variant
 * can look up by asset id alone or by asset type with optional start, position, timestamp and
 * language.
 */
package com.ixdezo.android.domain.repository.play

import com.ixdezo.android.domain.model.asset.Asset
import io.reactivex.Single

interface PlayableInfoRepository {
    fun getAnonymousPlayableInfoByAssetId(
        assetId: String,
        start: Long,
        langCode: String
    ): Single<*>

    /**
     * Callers can leave out start, which defaults to -1, and positionIdx, which defaults to 0.
     * They can also leave out timestamp and langCode, which default to null; start and timestamp
     * also accept an explicit null.
     */
    fun getAnonymousPlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        start: Long? = -1,
        positionIdx: Int = 0,
        timestamp: Long? = null,
        langCode: String? = null
    ): Single<*>

    fun getPlayableInfoByAssetId(
        assetId: String,
        start: Long,
        langCode: String
    ): Single<*>

    fun getPlayableInfo(
        assetType: Asset.AssetType,
        assetId: String,
        start: Long? = -1,
        positionIdx: Int = 0,
        timestamp: Long? = null,
        langCode: String? = null
    ): Single<*>
}
