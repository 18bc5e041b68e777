package com.ixdezo.android.domain.network

import io.reactivex.Single

interface PlayApi {
    fun requestLivePlayableInfo(assetId: String): Single<Any>
    /**
     * Each V3 call takes the same arguments as its base call.
     */
    fun requestLivePlayableInfoV3(assetId: String): Single<Any>
    /**
     * timestamp may be null; langCode is always required.
     */
    fun requestVodPlayableInfo(assetId: String, timestamp: Long?, langCode: String): Single<Any>
    fun requestVodPlayableInfoV3(assetId: String, timestamp: Long?, langCode: String): Single<Any>
    fun requestTrailerPlayableInfo(assetId: String, positionIdx: Int): Single<Any>
    fun requestEpisodePlayableInfo(assetId: String, langCode: String): Single<Any>
    fun requestEpisodePlayableInfoV3(assetId: String, langCode: String): Single<Any>
    /**
     * startTime is a Double rather than a string.
     */
    fun requestCatchupPlayableInfo(programId: String, startTime: Double): Single<Any>
    fun requestCatchupPlayableInfoV3(programId: String, startTime: Double): Single<Any>
}
