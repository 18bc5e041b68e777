/*
 * Groups the parcelable item record used for the asset detail sections with the enum that tags
 * which section each item belongs to; the outer class holds no state and only namespaces the two.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import android.os.Parcelable
import com.ixdezo.android.wildfire.network.model.assets.Crew
import kotlinx.parcelize.Parcelize

class AssetAuxInfo {

    /**
     * Only dataType and uuid must be given. Every other field has a default, so each section fills
     * in just what it uses. durationSec is text that defaults to empty, while lastLocationSec and
     * progress default to zero.
     */
    @Parcelize
    data class ContentItem(
        val dataType: DataType,
        val uuid: String,
        val imageUrl: String? = null,
        val videoUrl: String? = null,
        val name: String? = null,
        val role: Crew.CrewType? = null,
        val description: String? = null,
        val durationSec: String = "",
        val lastLocationSec: Int = 0,
        val progress: Int = 0,
        val freeLabel: Boolean = false,
        val episode: Int? = null,
    ) : Parcelable

    enum class DataType {
        ASSET,
        SEASONS,
        EPISODES,
        TRAILERS,
        SPORT_EVENT,
        CAST_AND_CREW,
        RELATED
    }

}
