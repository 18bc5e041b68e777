/*
 * Maps sport events from the wrapped asset factory into AbstractPeltaVioItemUiModel items, with
 * its own paging sizes and placeholders on. It extends BasePagingFactory directly rather than the
 * preview base. As a result it keeps the base BasePagingBoundaryCallback and types its listener to
 * SportEvent. Each item goes through eventsUiMapper alone; hasMore() and an appearance type play
 * no part in the mapping.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.sport.center.base.EventsUiMapper
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.model.AbstractPeltaVioItemUiModel

import dagger.assisted.AssistedFactory

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

class PeltaVioEventPagingFactory(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingListener<SportEvent>,
    disposables: CompositeDisposable,
    pagingHolder: HashMap<String, Int>,
    private val eventsUiMapper: EventsUiMapper
) : BasePagingFactory<AbstractPeltaVioItemUiModel, SportEvent>(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * Callers omit pagingHolder and eventsUiMapper, which Dagger provides.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            pagingParamsRequest: PagingParamsRequest,
            factory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingListener<SportEvent>,
            disposables: CompositeDisposable
        ): PeltaVioEventPagingFactory
    }

    /**
     * Prefetch 10, initial load 10, page 15, so the first load hint is smaller than one page.
     */
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setPrefetchDistance(DEFAULT_PREFETCH_DISTANCE)
        .setInitialLoadSizeHint(DEFAULT_LOAD_SIZE)
        .setPageSize(DEFAULT_PAGE_SIZE)
        .setEnablePlaceholders(true)
        .build()

    override fun getConfig(): PagedList.Config = pagingConfig

    override fun create(): DataSource<Int, AbstractPeltaVioItemUiModel> = dataSourceFactory.create()
        .map {
            // Any asset that is not a SportEvent fails the cast with ClassCastException.
            eventsUiMapper.mapToUiModel(it as SportEvent)
        }

    /**
     * Each boundary request asks for 10 items, the same as the initial load hint.
     */
    override val requestPageSize: Int
        get() = DEFAULT_LOAD_SIZE

    companion object {
        private const val DEFAULT_PREFETCH_DISTANCE: Int = 5 * 2
        private const val DEFAULT_LOAD_SIZE: Int = 5 * 2

        const val DEFAULT_PAGE_SIZE: Int = 15
    }
}
