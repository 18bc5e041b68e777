/*
 * Pages a VOD content group, mapping every asset through toVodPreview with the group's appearance
 * type and provider string. Unlike the live and sport factories it casts nothing, so any asset
 * type is handed to the mapper as is.
 */
package app.paging

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup.AppearanceType
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import app.ixvetix.IxveTixMapper

/**
 * Wraps groupId in a ContentGroup request. It overrides neither config nor page size. The base
 * config (18 per page, 36 first, prefetch 9) applies unless the wrapped factory provides its own.
 */
class VodPagingFactory(
    groupId: String,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingCallback,
    pagingHolder: HashMap<String, Int>,
    private val groupAppearanceType: AppearanceType,
    private val previewMapper: IxveTixMapper,
    private val contentGroupProvider: String,
    disposables: hj.a
) : DefaultPagingFactory(
    PagingParamsRequest.ContentGroup(groupId),
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {
    override fun create(): DataSource<Int, IxveTix> {
        // factory is read each time a data source is created, so one swapped in by
        // updatePagingRequest takes effect on the next invalidation.
        return factory
            .create()
            .map { asset -> previewMapper.toVodPreview(asset, groupAppearanceType, contentGroupProvider) }
    }

    /**
     * Receives a groupId rather than a request, since the constructor builds the ContentGroup
     * request itself; pagingHolder and the mapper come from the implementation.
     */
    interface Creator {
        fun create(
            groupId: String,
            dataSourceFactory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingCallback,
            groupAppearanceType: AppearanceType,
            disposables: hj.a,
            contentGroupProvider: String
        ): VodPagingFactory
    }
}
