/*
 * Fixes the item type to IxveTix for the preview factories and routes every build through
 * DefaultGroupBoundaryCallback. That callback gets the same request, listener, size, refresh flag,
 * disposables and page size the base would pass to its own. Subclasses still supply create() and
 * may override config and page size.
 */
package app.paging

import androidx.paging.DataSource
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.group.DefaultGroupBoundaryCallback
import com.ixdezo.android_avocado.base.group.GroupBoundaryCallback
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import io.reactivex.disposables.CompositeDisposable

/**
 * This is the base for factories that emit IxveTix items. It replaces the boundary callback
 * with DefaultGroupBoundaryCallback.
 */
abstract class DefaultPagingFactory(
    pagingParamsRequest: PagingParamsRequest,
    factory: DataSource.Factory<Int, Asset>,
    pagingListener: PagingCallback,
    pagingHolder: HashMap<String, Int>,
    disposables: CompositeDisposable,
    pagingCallback: (() -> Unit)? = null
) : BasePagingFactory<IxveTix>(
    pagingParamsRequest,
    factory,
    pagingListener,
    pagingHolder,
    disposables,
    pagingCallback
) {

    override fun createSource(
        pagingParamsRequest: PagingParamsRequest,
        initialSize: Int,
        forceRefresh: Boolean
    ): GroupBoundaryCallback {
        // getPageSize() resolves to the subclass override when one exists, for example 30 for live
        // channels.
        return DefaultGroupBoundaryCallback(
            pagingParamsRequest,
            pagingListener,
            this,
            initialSize,
            forceRefresh,
            disposables,
            getPageSize()
        )
    }
}
