/*
 * Serves channel and EPG data from three sources: a network API, a database and a LiveChannelView
 * cache. Most view methods forward straight to localCache. The two request methods fetch from
 * liveApi and persist the result as a side effect of success. requestChannel stores every program
 * of every EPG item as events and then caches the EPG. requestChannels writes each program's title
 * and finish onto its asset's watch-list row, all in one transaction.
 */
package app.livecontent

import com.ixdezo.android.domain.network.LiveApi
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData

class EpgRepository(
    private val assetsDb: AssetsDb,
    private val liveApi: LiveApi,
    private val localCache: LiveChannelView,
    private val globalDisposable: CompositeDisposable
) : LiveChannelActions, LiveChannelView {

    override fun selectChannel(uuid: String, selected: Boolean) {
        // The selection flag is stored through updatePurchased as 1 or 0 on the asset keyed by
        // uuid.
        assetsDb.getAssetWatchListDao().updatePurchased(uuid, if (selected) 1 else 0)
    }

    override fun getEpg(): Epg? {
        return localCache.getEpg()
    }

    override fun requestChannel(channelId: String, from: String, to: String): Single<Epg> {
        // doOnSuccess runs the save before the subscriber receives the EPG, on whichever thread
        // emits it. A failed request saves nothing, and an exception while saving turns the Single
        // into an error.
        return liveApi.requestEpg(channelId, from, to)
            .doOnSuccess(::saveEpgPrograms)
    }

    private fun saveEpgPrograms(epg: Epg?) {
        // Stays null when epg or its item list is null, so no insert happens. A non-null but empty
        // item list still inserts an empty list.
        var programs: MutableList<Program>? = null

        epg?.epgItems?.let {
            programs = mutableListOf()

            it.forEach { epgItemMetadata: EpgItem ->
                programs?.addAll(epgItemMetadata.programList.orEmpty())
            }
        }

        programs?.let { assetsDb.getAssetEventDao().insertEvents(it) }

        // setEpg is called even when epg is null, after the programs have been inserted.
        localCache.setEpg(epg)
    }

    override fun getChannels(): List<Any?>? {
        return localCache.getChannels()
    }

    override fun requestChannels(channelIds: List<Any?>): Single<List<Program>> {
        // Each id is cast to String, so a non-String entry throws ClassCastException before any
        // request is built.
        return liveApi.requestCurrentPrograms(channelIds.map { it as String })
            .doOnSuccess(::persistPrograms)
    }

    private fun persistPrograms(programs: List<Program>) {
        savePrograms(programs)
    }

    private fun savePrograms(programs: List<Program>) {
        // Wrapping the loop in one transaction makes all the per-program updates apply together.
        assetsDb.runInTransaction {
            insertPrograms(programs)
        }
    }

    private fun insertPrograms(programs: List<Program>) {
        // Programs without an assetId are skipped. When two programs share an asset id, the later
        // one's title and finish overwrite the earlier.
        programs.forEach { program ->
            program.assetId?.let { assetId ->
                assetsDb.getAssetWatchListDao()
                    .updateProgram(assetId, program.title, program.finish)
            }
        }
    }

    override fun getSelectedChannelId(): String? {
        return localCache.getSelectedChannelId()
    }

    override fun showProgramDetails(newValue: Program) {
        localCache.showProgramDetails(newValue)
    }

    override fun getSelectedChannelLiveData(): LiveData<*>? {
        return localCache.getSelectedChannelLiveData()
    }

    override fun setChannels(channels: List<Any?>?) {
        localCache.setChannels(channels)
    }

    override fun getNavigationEvents(): Observable<*>? {
        return localCache.getNavigationEvents()
    }

    override fun setEpg(epg: Epg?) {
        localCache.setEpg(epg)
    }

    override fun clearSelection() {
        localCache.clearSelection()
    }

    override fun updateLastSelectedChannel(channelId: String?, selected: Boolean) {
        localCache.updateLastSelectedChannel(channelId, selected)
    }
}
