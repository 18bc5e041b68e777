/*
 * Requests PlayableInfo for live, VOD, trailer, episode and catch-up playback. Every kind but
 * trailer has a V3 variant with identical parameters and return type.
 */
package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.play.PlayableInfo

import io.reactivex.Single

interface PlayApi {
    fun requestLivePlayableInfo(assetId: String): Single<PlayableInfo>
    fun requestLivePlayableInfoV3(assetId: String): Single<PlayableInfo>
    /**
     * timestamp and langCode may both be null.
     */
    fun requestVodPlayableInfo(assetId: String, timestamp: Long?, langCode: String?): Single<PlayableInfo>
    fun requestVodPlayableInfoV3(assetId: String, timestamp: Long?, langCode: String?): Single<PlayableInfo>
    fun requestTrailerPlayableInfo(assetId: String, positionIdx: Int): Single<PlayableInfo>
    fun requestEpisodePlayableInfo(assetId: String, langCode: String?): Single<PlayableInfo>
    fun requestEpisodePlayableInfoV3(assetId: String, langCode: String?): Single<PlayableInfo>
    /**
     * Catch-up takes a program id and a Double start time rather than an asset id.
     */
    fun requestCatchupPlayableInfo(programId: String, startTime: Double): Single<PlayableInfo>
    fun requestCatchupPlayableInfoV3(programId: String, startTime: Double): Single<PlayableInfo>
}
