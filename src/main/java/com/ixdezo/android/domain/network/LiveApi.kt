package com.ixdezo.android.domain.network

import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program

import io.reactivex.Single

/**
 * from and to are plain strings, so their format is set by the implementation. channelIds may hold
 * nulls.
 */
interface LiveApi {
    /**
     * Requests the EPG data for a channel for a specified time range.
     *
     * @param channelId Channel ID
     * @param from Start of the time range
     * @param to End of the time range
     */
    fun requestEpg(channelId: String, from: String, to: String): Single<Epg>

    /**
     * Requests for currently playing programs on channels.
     */
    fun requestCurrentPrograms(channelIds: List<String>): Single<List<Program>>
}
