/*
 * Acts as a flatMap step for channel lists. A non-empty list is emitted item by item. An empty one
 * triggers a network load for contentGroupId at offset and limit, and repository and
 * contentGroupId must be set first.
 */
package com.ixdezo.android.data.feature.live

import com.ixdezo.android.domain.model.asset.Asset

import io.reactivex.Flowable

import org.reactivestreams.Publisher

private class ChannelsListLoader : (List<Asset>) -> Publisher<Asset> {
    lateinit var repository: ChannelRepositoryImpl
    lateinit var contentGroupId: String
    var offset = 0
    var limit = 0

    /**
     * offset and limit default to 0 unless they are assigned.
     */
    override fun invoke(it: List<Asset>): Publisher<Asset> =
        when {
            it.isEmpty() -> repository.requestAssetsByContentGroup(contentGroupId, offset, limit)
            else -> Flowable.fromIterable(it)
        }
}
