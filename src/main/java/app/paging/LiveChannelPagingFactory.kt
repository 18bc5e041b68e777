/*
 * Pages the live channels of one group and turns each asset into a preview built with the channel
 * id currently selected in liveRepository. The groupId is wrapped in a ChannelContentGroup
 * request, and pages are larger than the base ones, with placeholders on.
 */
package app.paging

import androidx.paging.DataSource
import androidx.paging.PagedList
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.LiveChannel
import com.ixdezo.android.domain.model.content.ContentGroup.AppearanceType
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import app.ixvetix.LivePreviewMapper
import app.livetv.channel.LiveChannelActions

class LiveChannelPagingFactory(
    groupId: String,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingCallback,
    private val groupAppearanceType: AppearanceType,
    disposables: hj.a,
    pagingHolder: HashMap<String, Int>,
    private val previewMapper: LivePreviewMapper,
    private val liveRepository: LiveChannelActions
) : DefaultPagingFactory(
    PagingParamsRequest.ChannelContentGroup(groupId),
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * 30 per page, 60 (two pages) on the first load and a prefetch of half a page; used only when
     * the wrapped factory provides no config of its own.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(ITEMS_IN_PAGE_COUNT)
        .setInitialLoadSizeHint(60)
        .setPrefetchDistance(15)
        .setEnablePlaceholders(true)
        .build()

    override fun createConfig(): PagedList.Config {
        return pagedListConfig
    }

    override fun create(): DataSource<Int, IxveTix> {
        // Each asset is cast to LiveChannel, so any other asset type throws ClassCastException.
        // The selected id is read per item at map time, so items mapped after a selection change
        // use the new id.
        return factory
            .create()
            .map { previewMapper.toSelectedChannelPreview(it as LiveChannel, groupAppearanceType, liveRepository.getSelectedChannelId()) }
    }

    override fun getPageSize(): Int = ITEMS_IN_PAGE_COUNT

    /**
     * Takes only the per-group arguments; the implementation must supply pagingHolder, the mapper
     * and the repository.
     */
    interface Creator {
        fun create(
            groupId: String,
            dataSourceFactory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingCallback,
            appearanceType: AppearanceType,
            disposables: hj.a
        ): LiveChannelPagingFactory
    }

    companion object {
        const val ITEMS_IN_PAGE_COUNT = 30
    }
}
