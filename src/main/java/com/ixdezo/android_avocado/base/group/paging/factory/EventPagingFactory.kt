/*
 * Maps each asset from the wrapped factory to an event preview through the sport event mapper,
 * using the stored appearance type and the current hasMore() value. The mapper, appearance type
 * and config are lateinit, so each must be assigned before create() or getConfig() first runs.
 * Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.EventPreview
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper

import dagger.assisted.AssistedFactory

class EventPagingFactory protected constructor() : BasePreviewPagingFactory<EventPreview>(
    null!!,
    null!!,
    null!!,
    null!!,
    null!!,
    null
) {

    @AssistedFactory
    interface Factory

    private lateinit var sportEventMapper: SportEventPreviewMapper
    private lateinit var appearanceType: ContentGroup.AppearanceType
    private lateinit var pagingConfig: PagedList.Config

    override fun getConfig(): PagedList.Config = pagingConfig

    override fun create(): DataSource<Int, EventPreview> = dataSourceFactory.create()
        .map {
            // Any asset that is not a SportEvent fails the cast with ClassCastException.
            sportEventMapper.mapEvent(
                it as SportEvent,
                appearanceType,
                "",
                pagingListener.hasMore()
            )
        }

    /**
     * Each boundary request asks for 10 items.
     */
    override val requestPageSize: Int
        get() = DEFAULT_LOAD_SIZE

    companion object {

        private const val DEFAULT_LOAD_SIZE: Int = 5 * 2
    }
}
