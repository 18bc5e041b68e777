/*
 * Loads the episodes of one season and publishes them, mapped for display, through items. In
 * download mode episodes come from the offline repository; otherwise they come from the local
 * database filtered by season number. Any error from either source falls back to a network
 * request, and a failure of that request is only logged, leaving items unchanged. Every
 * subscription is kept in one CompositeDisposable and disposed when the ViewModel is cleared.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android.domain.model.asset.series.Episode
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.ixdezo.android_avocado.downloads.OfflineAssetRepository
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.AssetModelContentItemMapper

class SeasonContentViewModel(
    private val assetsDb: AssetsDb,
    private val offlineAssetRepository: OfflineAssetRepository,
    private val assetRepository: AssetRepository,
    private val contentItemMapper: AssetModelContentItemMapper
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableItems = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> = mutableItems

    fun loadSeason(assetId: String, seasonNumber: Int, isDownloadMode: Boolean) {
        // The offline source is queried by asset id alone, with no season filter.
        val disposable = if (isDownloadMode) {
            offlineAssetRepository.getEpisodes(assetId)
        } else {
            loadEpisodesFromDb(assetId, seasonNumber)
        }.subscribeOn(Schedulers.io())
            .onErrorResumeNext { requestAssetInfo(assetId, seasonNumber, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { logRequestError(it) },
                onSuccess = { postMappedItems(it) }
            )

        disposables += disposable
    }

    private fun requestAssetInfo(assetId: String, seasonNumber: Int, error: Throwable?) =
        assetRepository.getSeasonEpisodes(assetId, seasonNumber, 0, 1000)

    private fun logRequestError(error: Throwable) {
        Logger.error(error.message ?: "Season requestAssetInfo Failed")
    }

    private fun postMappedItems(list: List<Any>) {
        // postValue is used, so the mapped list reaches observers on the main thread regardless of
        // the calling thread.
        mutableItems.postValue(contentItemMapper.mapList(list))
    }

    private fun loadEpisodesFromDb(assetId: String, seasonNumber: Int): Single<List<Any>> {
        return Single.fromCallable { filterEpisodesBySeason(assetId, seasonNumber) }
    }

    private fun filterEpisodesBySeason(
        assetId: String,
        seasonNumber: Int
    ): List<Episode> {
        // Returns only Episode rows whose seasonNumber matches exactly, e.g. season 2 keeps no
        // season-1 rows; the result can be empty.
        return assetsDb.getAssetFavoriteDao().getEpisodesByParentUuid(assetId).filterIsInstance<Episode>().filter { it.seasonNumber == seasonNumber }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any load still in flight, so no result is posted after the ViewModel
        // is gone.
        disposables.dispose()
    }
}
