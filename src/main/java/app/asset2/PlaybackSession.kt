/*
 * Tracks playback of one asset across item queues keyed by asset type, with
 * activePlayableContentType choosing the queue every action works on. Callers move or select
 * within that queue, then call publishCurrent to push the current item, and for episodes its
 * season and uuid, to LiveData. resetToEpisode points a series at its episode queue and restores
 * the last-viewed item and position.
 */
package app.asset2

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.asset.series.LastViewed

class PlaybackSession(
    override val uuid: String,
    override val type: AssetType,
    override var activePlayableContentType: AssetType = AssetType.MOVIE,

    val playableItemsDictionary: MutableMap<AssetType, PlayableItemQueue> = mutableMapOf(),

    // Live data holders
    override val currentPlayableItemLiveData: MutableLiveData<PlayableItem?> = MutableLiveData(),
    override val currentSeasonAndEpisodePlayingLiveData: MutableLiveData<Pair<Int, String>?> = MutableLiveData()
) : AssetActions {

    /**
     * Must be set before restoreLastViewedPosition or resetToEpisode, otherwise both leave the
     * queue untouched.
     */
    override var lastViewed: LastViewed? = null

    private fun postSeasonAndEpisode() {
        getCurrentPlayableItem()?.let {
            // Season defaults to 1 when the item has no season/episode pair, and the pair is
            // posted as (season, uuid).
            currentSeasonAndEpisodePlayingLiveData.postValue((it.seasonAndEpisodeNumber?.let { pair -> pair.first } ?: 1) to it.uuid)
        }
    }

    override fun getCurrentPlayableItem(): PlayableItem? =
        playableItemsDictionary[activePlayableContentType]?.current

    override fun publishCurrent() {
        // postValue allows calling off the main thread; with no current item nothing is posted for
        // it.
        getCurrentPlayableItem()?.let { item ->
            currentPlayableItemLiveData.postValue(item)
        }
        if (activePlayableContentType == AssetType.EPISODE) {
            postSeasonAndEpisode()
        }
    }

    override fun selectItem(id: String) {
        playableItemsDictionary[activePlayableContentType]?.selectById(id)
    }

    override fun restoreLastViewedPosition() {
        // Without lastViewed or its assetId nothing changes; a missing lastLocation sets the
        // position to 0.
        val id = lastViewed?.assetId ?: return
        val lastLocation = lastViewed?.lastLocation ?: 0
        playableItemsDictionary[activePlayableContentType]?.let { queue ->
            val index = queue.indexOfUuid(id)
            if (index >= 0) {
                queue.setLastPositionAt(index, lastLocation)
            }
        }
    }

    override fun getNextPlayableItem(): PlayableItem? {
        return playableItemsDictionary[activePlayableContentType]?.let { queue ->
            val current = queue.current
            val items = queue.playableItems
            // Finds the position by equality rather than the cursor; with no current item indexOf
            // gives -1, so the first item is returned.
            val index = items.indexOf(current)
            items.getOrNull(index + 1)
        }
    }

    override fun saveCurrentIndex() {
        playableItemsDictionary[activePlayableContentType]?.saveCurrentIndex()
    }

    /**
     * False when the active type has no queue.
     */
    override fun hasNextItem(): Boolean =
        playableItemsDictionary[activePlayableContentType]?.hasNext == true

    override fun moveToNext() {
        playableItemsDictionary[activePlayableContentType]?.next()
    }

    /**
     * Falls back to the session uuid when no item is current.
     */
    override fun getCurrentUuid(): String = getCurrentPlayableItem()?.uuid ?: uuid

    fun resetToEpisode() {
        // A series plays its episodes; any other type plays its own queue.
        activePlayableContentType = when (type) {
            AssetType.SERIES -> AssetType.EPISODE
            else -> type
        }
        restoreLastViewedPosition()
    }

    fun setLastPositionFor(assetType: AssetType, lastPosition: Int) {
        // Targets the current item of the given type's queue, which need not be the active one;
        // does nothing if either is missing.
        playableItemsDictionary[assetType]?.current?.lastPositionSec = lastPosition
    }
}
