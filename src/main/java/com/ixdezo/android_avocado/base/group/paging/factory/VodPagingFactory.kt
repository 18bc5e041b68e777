/*
 * Supplies paged VOD previews for one content group by wrapping the given Asset data source
 * factory so that every item is converted by VodPreviewMapper. Dagger provides the shared paging
 * holder map and the mapper, and callers pass the rest through Factory. The base class gets a
 * ContentGroup paging request keyed by groupId, plus the source factory, listener, holder and
 * disposables.
 */
package com.ixdezo.android_avocado.base.group.paging.factory

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap

class VodPagingFactory @AssistedInject constructor(
    @Assisted("groupId") groupId: String,
    @Assisted factory: DataSource.Factory<Int, Asset>,
    @Assisted pagingListener: PagingListener<Asset>,
    pagingHolder: HashMap<String, Int>,
    @Assisted private val groupAppearanceType: ContentGroup.AppearanceType,
    private val previewMapper: VodPreviewMapper,
    @Assisted("contentGroupProvider") private val contentGroupProvider: String,
    @Assisted disposables: CompositeDisposable
) : BasePreviewPagingFactory<VodPreview>(
    PagingParamsRequest.ContentGroup(groupId),
    factory,
    pagingListener,
    pagingHolder,
    disposables
) {

    /**
     * Each call builds a new Asset source and maps it item by item, and the pages keep the Int
     * keys of the underlying source.
     */
    override fun create(): DataSource<Int, VodPreview> =
        dataSourceFactory.create().map {
            previewMapper.mapVod(it, groupAppearanceType, contentGroupProvider, pagingListener.hasMore())
        }

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted("groupId") groupId: String,
            factory: DataSource.Factory<Int, Asset>,
            pagingListener: PagingListener<Asset>,
            groupAppearanceType: ContentGroup.AppearanceType,
            disposables: CompositeDisposable,
            @Assisted("contentGroupProvider") contentGroupProvider: String
        ): VodPagingFactory
    }
}
