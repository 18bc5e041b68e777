package app.livecontent

import app.api.EpgApi
import app.livetv.channel.LiveChannelActions
import app.livetv.channel.LiveChannelView
import com.ixdezo.android.data.storage.db.asset.AssetsDb
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.live.epg.Epg
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android.domain.model.live.epg.Program
import ej.n_2
import ej.t
import hj.a_2
import androidx.lifecycle.LiveData

class EpgRepository(
    private val assetsDb: AssetsDb,
    private val liveApi: EpgApi,
    private val localCache: LiveChannelView,
    private val globalDisposable: a_2
) : LiveChannelActions, LiveChannelView {

    override fun selectChannel(uuid: String, selected: Boolean) {
        // The selected flag is stored as 1 or 0.
        assetsDb.getAssetWatchListDao().updateSelected(uuid, if (selected) 1 else 0)
    }

    override fun getEpg(): Epg? {
        return localCache.getEpg()
    }

    override fun loadEpg(channelId: String, from: String, to: String): t<Epg> {
        return liveApi.requestEpg(channelId, from, to)
            .v(::saveEpgPrograms)
    }

    private fun saveEpgPrograms(epg: Epg?) {
        var programs: MutableList<Program>? = null

        // A null epg or null epgItems skips the insert. Items with a null programList add nothing.
        epg?.epgItems?.let {
            programs = mutableListOf()

            it.forEach { epgItemMetadata: EpgItem ->
                programs?.addAll(epgItemMetadata.programList.orEmpty())
            }
        }

        programs?.let { assetsDb.getAssetEventDao().insertEvents(it) }

        // The cache is updated even when epg is null or nothing was inserted.
        localCache.setEpg(epg)
    }

    override fun getChannels(): List<Asset?>? {
        return localCache.getChannels()
    }

    override fun loadChannels(channelIds: List<String>): t<List<Program>> {
        return liveApi.requestCurrentPrograms(channelIds)
            .v(::persistPrograms)
    }

    private fun persistPrograms(programs: List<Program>) {
        savePrograms(programs)
    }

    private fun savePrograms(programs: List<Program>) {
        // All title and finish updates are written in one transaction.
        assetsDb.runInTransaction {
            insertPrograms(programs)
        }
    }

    private fun insertPrograms(programs: List<Program>) {
        // Programs without an assetId are skipped.
        programs.forEach { program ->
            program.assetId?.let { assetId ->
                assetsDb.getAssetWatchListDao()
                    .updateTitleAndFinish(assetId, program.title, program.finish)
            }
        }
    }

    override fun getSelectedChannelId(): String? {
        return localCache.getSelectedChannelId()
    }

    override fun showProgramDetails(newValue: Program) {
        localCache.showProgramDetails(newValue)
    }

    override fun getSelectedChannelLiveData(): LiveData<String?>? {
        return localCache.getSelectedChannelLiveData()
    }

    override fun setChannels(channels: List<Asset?>?) {
        localCache.setChannels(channels)
    }

    override fun getNavigationEvents(): n_2<Any?>? {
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
