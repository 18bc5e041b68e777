/*
 * Maps the objects on an asset's detail screen into ContentItem rows. mapSingle picks a shape by
 * the runtime type of episodes, trailers and crew members. Trailer lists have their own indexed
 * path, and last-viewed records are checked separately. Episode duration text comes from the
 * injected resources provider.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.util.isFreeAndViewingPermitted

class AssetModelContentItemMapper(private val resourcesProvider: ResourcesProvider) :
    Mapper<Any, AssetAuxInfo.ContentItem> {
    /**
     * Any type other than the three below throws IllegalArgumentException naming its simple class
     * name.
     */
    override fun mapSingle(source: Any): AssetAuxInfo.ContentItem {
        return when (source) {
            is Episode -> {
                source.toContentItem()
            }

            is Trailer -> ContentItem(
                dataType = AssetAuxInfo.DataType.TRAILERS,
                uuid = "",
                imageUrl = source.imageUrl,
                videoUrl = source.url
            )

            is CrewMember -> ContentItem(
                dataType = AssetAuxInfo.DataType.CAST_AND_CREW,
                uuid = source.uuid,
                imageUrl = source.imageUrl,
                role = source.role?.toCrewType(),
                name = source.name,
                description = source.name
            )

            else -> throw IllegalArgumentException("No ContentItem found for ${source.javaClass.simpleName}")
        }
    }

    /**
     * Returns the record only if it has a non-empty assetId and a season number other than -1. In
     * every other case, and for null input, it returns null.
     */
    fun validLastViewed(source: LastViewed?): LastViewed? {
        return source?.takeIf { !source.assetId.isNullOrEmpty() && source.seasonNumber != -1 }
    }

    /**
     * The single Trailer branch of mapSingle sets uuid to an empty string. Here each item instead
     * gets its list position as uuid, so two trailers become "0" and "1".
     */
    fun trailersToContentItems(source: List<Trailer>): List<ContentItem> =
        source.mapIndexed { index, trailer ->
            ContentItem(
                dataType = AssetAuxInfo.DataType.TRAILERS,
                uuid = index.toString(),
                imageUrl = trailer.imageUrl,
                videoUrl = trailer.url
            )
        }

    /**
     * The duration is divided by 60 before formatting, so 2700 seconds passes "45". Progress is
     * the watched percentage, so 900 of 2700 seconds gives 33. The description is trimmed so that
     * an empty label leaves no leading space.
     */
    private fun Episode.toContentItem(): ContentItem =
        ContentItem(
            dataType = AssetAuxInfo.DataType.EPISODES,
            uuid = uuid,
            imageUrl = imagePool?.medium,
            name = name,
            description = "$episodeLabel $name".trim(),
            durationSec = resourcesProvider.getString2(
                R.string.episode_duration_min,
                (durationSec / 60).toString()
            ),
            lastLocationSec = lastLocationSec,
            progress = (lastLocationSec.toFloat() / durationSec * 100).toInt(),
            freeLabel = paymentLabel.isFreeAndViewingPermitted(),
            episode = number
        )

    /**
     * The match is exact and case-sensitive against the constants below, so any other role, such
     * as "actor", becomes Unknown.
     */
    private fun String.toCrewType() = when (this) {
        ACTOR_TYPE_NAME -> Crew.CrewType.Actor
        DIRECTOR_TYPE_NAME -> Crew.CrewType.Director
        else -> Crew.CrewType.Unknown
    }

    private companion object {
        private const val ACTOR_TYPE_NAME = "Actor"
        private const val DIRECTOR_TYPE_NAME = "Director"
    }
}
