/*
 * Serves a paged list of sport events for the sport type id held in saved state, with progress and
 * empty-state flags. The starting sorting comes from the filter matched by the saved sport type
 * and category ids. switchMap on sortingLiveData re-targets one lazily built paging factory and
 * exposes its LiveData. The view model is also the paging listener and callback: loadPage fetches
 * through the use case, and the load hooks toggle progress, the empty flag and error retry.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap

import com.ixdezo.android.core.extensions.withInitialValue
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.repository.auth.AuthRepository
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.base.group.paging.AssetsDataSourceFactory
import com.ixdezo.android_avocado.base.group.paging.PagingCallback
import com.ixdezo.android_avocado.base.group.paging.PagingListener
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest
import com.ixdezo.android_avocado.base.group.paging.factory.PeltaVioEventPagingFactory
import com.ixdezo.android_avocado.feature.contentarea.usecase.AssetsPagingUseCase
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import tv.oneplusone.core.model.filter.Sorting

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Single

import javax.inject.Inject

@HiltViewModel
class SportTypeEventsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val assetsPagingUseCase: AssetsPagingUseCase,
    private val authRepository: AuthRepository,
    private val pagingFactoryCreator: PeltaVioEventPagingFactory.Factory,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder), PagingCallback, PagingListener<SportEvent> {

    /**
     * Both fields start from the selected filter. When no content group or filter matches, the id
     * and title are empty, and paramsRequestFor turns that into the unsorted default request.
     */
    private var sortingLiveData = MutableLiveData(Sorting(findSelectedFilter()?.id.orEmpty(), findSelectedFilter()?.title.orEmpty()))
    private var sorting = Sorting(findSelectedFilter()?.id.orEmpty(), findSelectedFilter()?.title.orEmpty())

    /**
     * The factory is created on its first use inside switchMap. Later sortings reuse the same
     * instance and only swap its request and data source factory through updatePagingRequest.
     */
    private val pagingFactory by lazy {
        pagingFactoryCreator.create(
            pagingParamsRequest = defaultParamsRequest(),
            factory = createDataSourceFactory(sorting),
            pagingListener = this,
            disposables = disposables
        )
    }

    val pagingData = createDataSource()
    val emptyState = MutableLiveData<Boolean>().withInitialValue(false)

    // Each new sorting re-targets the shared paging factory and builds a fresh paged list
    private fun createDataSource() = sortingLiveData.switchMap { sorting ->
        showProgress()
        pagingFactory.updatePagingRequest(paramsRequestFor(sorting), createDataSourceFactory(sorting))
        // The login state is read again on every sorting emission, not cached.
        pagingFactory.buildLiveData(isAuth = authRepository.isLoggedIn())
    }

    private fun createDataSourceFactory(sorting: Sorting) = AssetsDataSourceFactory(
        pagingParamsRequest = paramsRequestFor(sorting),
        pagingListener = this,
        disposable = disposables
    )

    private fun defaultParamsRequest() = PagingParamsRequest.PeltaVioContentGroup(getSportTypeId())

    /**
     * An empty sorting id means no filter was selected, so the request carries only the sport type
     * id.
     */
    private fun paramsRequestFor(sorting: Sorting) = when {
        sorting.id.isEmpty() -> defaultParamsRequest()
        else -> PagingParamsRequest.PeltaVioContentGroup(getSportTypeId(), sorting = this.sorting)
    }

    private fun getSportTypeId() = savedStateHandle.get<String>("sport_type_id_key").orEmpty()

    /**
     * Finds the content group whose id equals the saved sport type id, then the filter in it whose
     * id equals the saved category id. Returns null if either lookup finds nothing.
     */
    private fun findSelectedFilter(): PeltaVioFilter? {
        val sportTypeId = savedStateHandle.get<String>("sport_type_id_key")
        val categoryId = savedStateHandle.get<String>("category_id_key")

        return peltaVioSharedDataProvider.contentGroups.firstOrNull {
            it.id == sportTypeId
        }?.filters?.firstOrNull {
            it.id == categoryId
        }
    }

    /**
     * Sets the empty flag only when the first page (offset 0) succeeds with no events. Empty later
     * pages leave the flag unchanged, and a failed load never sets it here.
     */
    private fun Single<List<SportEvent>>.setEmptyIfOnFirstPageNoEvents(
        offset: Int
    ): Single<List<SportEvent>> = doAfterSuccess {
        if (offset == 0 && it.isEmpty()) {
            setEmptyState(true)
        }
    }

    private fun setEmptyState(show: Boolean) {
        emptyState.value = show
    }

    /**
     * Clears any earlier empty flag and hides progress as soon as a load begins.
     */
    override fun onLoadStarted() {
        setEmptyState(false)
        hideProgress()
    }

    override fun loadPage(params: PagingParamsRequest, offset: Int, networkPageSize: Int) =
        assetsPagingUseCase.execute<SportEvent>(params, offset, networkPageSize).setEmptyIfOnFirstPageNoEvents(offset)

    /**
     * More pages are reported only while the user is logged in.
     */
    override fun hasMore() = authRepository.isLoggedIn()
    override fun onRetry() = setEmptyState(true)
    override fun onError(failure: Throwable, failureRequest: () -> Unit) = handleErrorWithRetry(failure, failureRequest)
    override fun onLoadError(error: Throwable, retryAction: () -> Unit) = handleErrorWithRetry(error, retryAction)
    override fun onLoadFinished() = hideProgress()
}
