/*
 * Fetches EPG and current-program data from the live API and writes it into the assets database.
 * The EPG also goes into the in-memory cache, whose methods this repository exposes by delegation.
 * Purchase flags are written to the database directly.
 */
package com.ixdezo.android.data.feature.live

import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.network.LiveApi
import com.ixdezo.android.domain.repository.live.LiveInMemoryStorage
import com.ixdezo.android.domain.repository.live.LiveRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class LiveRepositoryImpl(
    private val assetsDb: AssetsDb,
    private val liveApi: LiveApi,
    private val localCache: LiveInMemoryStorage,
    private val globalDisposable: CompositeDisposable
) : LiveRepository, LiveInMemoryStorage by localCache {

    override fun setChannelPurchased(uuid: String, isPurchased: Boolean) {
        // The database stores the purchased flag as 1 or 0.
        val isPurchasedInt = if (isPurchased) 1 else 0
        assetsDb.getAssetWatchListDao().updatePurchased(uuid, isPurchasedInt)
    }

    override fun getChannelPrograms(channelId: String, from: String, to: String): Single<Epg> {
        return liveApi.requestEpg(channelId, from, to)
            .doOnSuccess { epg ->
                val programs = epg?.epgItems?.flatMap { it.programList ?: emptyList() }
                programs?.run { assetsDb.getAssetEventDao().insertEvents(this) }
                localCache.setEpg(epg)
            }
    }

    override fun getChannelsByIds(channelIds: List<String>): Single<List<*>> {
        return liveApi.requestCurrentPrograms(channelIds)
            .doOnSuccess(::saveCurrentPrograms)
            .map<List<*>> { it }
    }

    private fun saveCurrentPrograms(currentPrograms: List<Program>) {
        // All title and finish updates run in one transaction, and programs without an assetId are
        // skipped.
        assetsDb.runInTransaction {
            currentPrograms.forEach { program ->
                program.assetId?.let { assetId ->
                    assetsDb.getAssetWatchListDao().updateProgram(assetId, program.title, program.finish)
                }
            }
        }
    }
}
