/*
 * Holds one PlayableItemsList per asset type and sends each navigation call to the list for
 * activePlayableContentType, so changing that type changes which cursor moves. Callers set
 * lastViewed, then activateDefaultContentType maps a series to its episodes and restores the last
 * viewed item and position. publishCurrentItem posts the current item and, for episodes, the
 * season number paired with the episode uuid. With no list for the active type, lookups return
 * null or false and commands do nothing.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.LastViewed

class PlayableModelManager(
    override val uuid: String,
    override val type: Asset.AssetType,
    override var activePlayableContentType: Asset.AssetType = Asset.AssetType.MOVIE,
    private val playableItemsDictionary: MutableMap<Asset.AssetType, PlayableItemsList> = mutableMapOf(),
    private val currentPlayableItemLiveData: MutableLiveData<PlayableItem> = MutableLiveData(),
    private val currentSeasonAndEpisodePlayingLiveData: MutableLiveData<Pair<Int, String>> = MutableLiveData()
) : PlayableModel {

    override var lastViewed: LastViewed? = null

    /**
     * For example, an item whose seasonAndEpisodeNumber is 2 to 5 posts 2 paired with its uuid.
     * postValue hands the value to the main thread, which delivers it later.
     */
    private fun postCurrentSeasonAndEpisode() {
        getCurrentItem()
            ?.let { item ->
                // Falls back to 1 when the item carries no season/episode numbers
                val number = item.seasonAndEpisodeNumber
                    ?.first ?: 1
                getCurrentSeasonAndEpisodePlayingLiveData().postValue(number to item.uuid)
            }
    }

    fun activateDefaultContentType() {
        val contentType = when (type) {
            Asset.AssetType.SERIES -> Asset.AssetType.EPISODE
            else -> type
        }
        activePlayableContentType = contentType
        applyLastViewed()
    }

    /**
     * False when no list exists for the active type.
     */
    override fun hasNext(): Boolean = playableItemsDictionary[activePlayableContentType]?.hasNext() ?: false

    override fun getCurrentSeasonAndEpisodePlayingLiveData(): MutableLiveData<Pair<Int, String>> =
        currentSeasonAndEpisodePlayingLiveData

    /**
     * Writes to the current item of the given type's list, which need not be the active type. Does
     * nothing if that list or item is missing.
     */
    fun setLastLocationForType(assetType: Asset.AssetType, lastLocation: Int) {
        playableItemsDictionary[assetType]?.getCurrentItem()?.apply {
            lastPositionSec = lastLocation
        }
    }

    override fun getCurrentItem(): PlayableItem? =
        playableItemsDictionary[activePlayableContentType]?.getCurrentItem()

    override fun publishCurrentItem() {
        getCurrentItem()?.let { currentItem ->
            getCurrentPlayableItemLiveData().postValue(currentItem)
        }
        if (activePlayableContentType == Asset.AssetType.EPISODE) {
            postCurrentSeasonAndEpisode()
        }
    }

    override fun selectItemById(id: String) {
        playableItemsDictionary[activePlayableContentType]?.selectItemById(id)
    }

    fun getCurrentPlayableItemLiveData(): MutableLiveData<PlayableItem> = currentPlayableItemLiveData

    /**
     * Falls back to the asset's own uuid when there is no current item.
     */
    override fun getCurrentItemUuid(): String = getCurrentItem()?.uuid ?: uuid

    /**
     * A missing lastLocation resumes at 0. An unknown uuid leaves the cursor and all positions
     * unchanged.
     */
    override fun applyLastViewed() {
        lastViewed?.assetId?.let { lastPlayedUuid ->
            val lastLocation = lastViewed?.lastLocation ?: 0
            playableItemsDictionary[activePlayableContentType]?.let { playableItems ->
                val itemIndex = playableItems.selectIndexByUuid(lastPlayedUuid)
                if (itemIndex >= 0) {
                    playableItems.setItemLastPosition(itemIndex, lastLocation)
                }
            }
        }
    }

    override fun moveToNext() {
        playableItemsDictionary[activePlayableContentType]?.moveToNext()
    }

    fun getPlayableItemsDictionary() = playableItemsDictionary

    /**
     * Finds the current item's index by equality and returns the item after it. With no current
     * item, indexOf gives -1, so the first item is returned. After the last item, it returns null.
     */
    override fun getNextItem(): PlayableItem? {
        return playableItemsDictionary[activePlayableContentType]?.getPlayableItems()
            ?.let { items ->
                items.getOrNull(
                    items.indexOf(playableItemsDictionary[activePlayableContentType]?.getCurrentItem()) + 1
                )
            }
    }

    override fun saveCurrentIndex() {
        playableItemsDictionary[activePlayableContentType]?.saveCurrentIndex()
    }
}
