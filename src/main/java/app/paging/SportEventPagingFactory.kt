/*
 * Pages sport events, mapping each asset to an EventInfo through eventsUiMapper. It uses small
 * pages with placeholders and hands its page size of 10 to the base GroupBoundaryCallback.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.sport.center.base.SportEventMapper
import events.model.EventInfo

/**
 * Emits EventInfo rather than IxveTix. It therefore extends the base factory directly and
 * uses the plain GroupBoundaryCallback.
 */
class SportEventPagingFactory(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingCallback,
    disposables: hj.a,
    pagingHolder: HashMap<String, Int>,
    private val eventsUiMapper: SportEventMapper
) : BasePagingFactory<EventInfo>(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * 10 per page and 10 on the first load, so the first load is a single page, while prefetch 15
     * exceeds the page size.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(ITEMS_IN_PAGE_COUNT)
        .setInitialLoadSizeHint(ITEMS_IN_PAGE_COUNT)
        .setPrefetchDistance(15)
        .setEnablePlaceholders(true)
        .build()

    override fun createConfig(): PagedList.Config {
        return pagedListConfig
    }

    override fun create(): DataSource<Int, EventInfo> {
        // The cast throws ClassCastException if the wrapped source yields an asset that is not a
        // SportEvent.
        return factory
            .create()
            .map { eventsUiMapper.toUiModel(it as SportEvent) }
    }

    override fun getPageSize(): Int = ITEMS_IN_PAGE_COUNT

    /**
     * The implementation supplies pagingHolder and eventsUiMapper.
     */
    interface Creator {
        fun create(
            pagingParamsRequest: PagingParamsRequest,
            dataSourceFactory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingCallback,
            disposables: hj.a
        ): SportEventPagingFactory
    }

    companion object {
        const val ITEMS_IN_PAGE_COUNT = 10
    }
}
