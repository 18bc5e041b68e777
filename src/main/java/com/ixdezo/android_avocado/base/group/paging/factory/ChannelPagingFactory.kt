/*
 * Maps a channel group's assets to live previews that mark the last selected channel, using pages
 * of 15 with placeholders on. The group id is wrapped into a ChannelContentGroup request at
 * construction, so the base class keys stored sizes and the boundary callback by that request.
 * Each mapped item reads both pagingListener.hasMore() and the repository's last selected channel
 * when it is mapped. A selection change therefore shows only in items mapped after it.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.repository.live.LiveRepository
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper

import dagger.assisted.AssistedFactory

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

class ChannelPagingFactory(
    groupId: String,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingListener<Asset>,
    private val groupAppearanceType: ContentGroup.AppearanceType,
    disposables: CompositeDisposable,
    pagingHolder: HashMap<String, Int>,
    private val previewMapper: LivePreviewMapper,
    private val liveRepository: LiveRepository
) : BasePreviewPagingFactory<LivePreview>(
    PagingParamsRequest.ChannelContentGroup(groupId),
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * Prefetch 30, initial load 60, page 15. With placeholders on, the list can hold empty slots
     * when the data source reports a total count.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPrefetchDistance(DEFAULT_PREFETCH_DISTANCE)
        .setInitialLoadSizeHint(DEFAULT_LOAD_SIZE)
        .setPageSize(DEFAULT_PAGE_SIZE)
        .setEnablePlaceholders(true)
        .build()

    override fun getConfig(): PagedList.Config = pagingConfig

    /**
     * Any item that is not a LiveChannel fails the cast with ClassCastException.
     * getLastSelectedChannelId() is called once per mapped item.
     */
    override fun create(): DataSource<Int, LivePreview> = dataSourceFactory
        .create()
        .map {
            previewMapper.mapSelectedChannel(
                it as LiveChannel,
                groupAppearanceType,
                pagingListener.hasMore(),
                liveRepository.getLastSelectedChannelId()
            )
        }

    /**
     * Callers pass only the group-specific arguments; pagingHolder, the mapper and the repository
     * are supplied by Dagger.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            groupId: String,
            factory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingListener<Asset>,
            groupAppearanceType: ContentGroup.AppearanceType,
            disposables: CompositeDisposable
        ): ChannelPagingFactory
    }

    /**
     * Each boundary request asks for 30 items, twice the page size of 15.
     */
    override val requestPageSize: Int
        get() = DEFAULT_PREFETCH_DISTANCE

    companion object {
        private const val DEFAULT_PREFETCH_DISTANCE: Int = 15 * 2
        private const val DEFAULT_LOAD_SIZE: Int = 15 * 4

        const val DEFAULT_PAGE_SIZE: Int = 15
    }
}
