package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources2.ResourceProvider
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetUiModelMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

/**
 * Shared by the asset detail screen and its child pages (seasons, related, cast and crew,
 * trailers): loads the asset once and publishes it as assetData.
 */
class AssetDetailViewModel(
    private val assetDetailsUseCase: AssetDetailsUseCase,
    private val assetUiModelMapper: AssetUiModelMapper,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val mutableAssetData = MutableLiveData<AssetModel>()
    val assetData: LiveData<AssetModel> = mutableAssetData

    /** Clicks on the items of the child pages (related, cast and crew, trailers), each delivered once. */
    val resultLiveData = ActionLiveData<ActionEvent>()

    val resourceProviderParameter: ResourceProvider get() = resourceProvider

    /**
     * A failed load is reported through failureEvent and retried, with the same id, by
     * retryLastRequest2.
     */
    fun loadAsset(assetId: String) {
        assetDetailsUseCase.getAssetDetails(assetId)
            .map { assetUiModelMapper.mapAsset(it.asset, it.relatedAssets, isUserSessionActive(), it.assetInfo) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ mutableAssetData.value = it }, { handleErrorWithRetry(it) { loadAsset(assetId) } })
            .addTo(disposables)
    }
}
