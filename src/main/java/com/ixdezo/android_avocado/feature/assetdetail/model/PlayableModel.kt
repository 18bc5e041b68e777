/*
 * Contract for a playback model that keeps a current item per active content type, steps or jumps
 * between items, restores the last viewed item, and publishes the current item and season number
 * through LiveData.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.series.LastViewed

interface PlayableModel {
    val uuid: String
    val type: Asset.AssetType
    var activePlayableContentType: Asset.AssetType

    fun moveToNext()
    fun hasNext(): Boolean

    fun getCurrentItem(): PlayableItem?

    fun publishCurrentItem()

    fun selectItemById(id: String)

    fun getCurrentItemUuid(): String

    fun getCurrentSeasonAndEpisodePlayingLiveData(): MutableLiveData<Pair<Int, String>>

    fun applyLastViewed()

    var lastViewed: LastViewed?
    fun getNextItem(): PlayableItem?
    fun saveCurrentIndex()
}
