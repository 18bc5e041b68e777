/*
 * Adds calls on top of the live in-memory storage: fetching channels, fetching a channel's
 * programs in a from–to range, and marking a channel purchased.
 */
package com.ixdezo.android.domain.repository.live

import io.reactivex.Single

interface LiveRepository : LiveInMemoryStorage {
    fun getChannelsByIds(channelIds: List<String>): Single<List<*>>
    fun getChannelPrograms(
        channelId: String,
        from: String,
        to: String,
    ): Single<*>
    fun setChannelPurchased(uuid: String, isPurchased: Boolean)
}
