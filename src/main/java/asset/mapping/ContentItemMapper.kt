/*
 * Converts episodes, trailers and crew members into ContentItem rows tagged by DataType, with
 * ResourceProvider supplying localized strings; any other input throws IllegalArgumentException.
 * It also filters LastViewed records, and it maps trailer lists with positional ids, since a
 * single trailer mapped through mapSingle gets an empty id.
 */
package asset.mapping

import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android.domain.model.asset.series.Episode
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.util.PaymentLabelUtils
import tv.oneplusone.core.model.crew.CrewType

class ContentItemMapper(
    private val resourcesProvider: ResourceProvider
) : Mapper2<Any, ContentItem> {

    override fun mapSingle(source: Any): ContentItem {
        return when (source) {
            is Episode -> ContentItem(
                dataType = DataType.EPISODES,
                id = source.uuid,
                cardUrl = source.imagePool?.imageUrl(),
                title = source.name,
                originalTitle = "${source.episodeLabel} ${source.name}".trim(),
                timeLeft = resourcesProvider.getFormattedString(R.string.episodes_item_duration, (source.durationSec / 60).toString()),
                lastLocationSec = source.lastLocationSec,
                episodeProgressPercentage = ((source.lastLocationSec.toFloat() / source.durationSec) * 100).toInt(),
                isAvailable = PaymentLabelUtils.isFreeAndViewingPermitted(source.paymentLabel),
                episodeNumber = source.number
            )

            is Trailer -> ContentItem(
                dataType = DataType.TRAILERS,
                id = "",
                cardUrl = source.imageUrl,
                videoUrl = source.url
            )

            is CrewMember -> ContentItem(
                dataType = DataType.CAST_AND_CREW,
                id = source.uuid,
                cardUrl = source.imageUrl,
                role = source.role?.toCrewType(),
                originalTitle = source.name
            )

            else -> throw IllegalArgumentException("No ContentItem found for ${source::class.java.simpleName}")
        }
    }

    /**
     * Returns null when the record is null, has a null or empty assetId, or has seasonNumber -1;
     * otherwise the same record is returned unchanged.
     */
    fun validLastViewed(viewed: LastViewed?): LastViewed? {
        return if (viewed?.assetId.isNullOrEmpty() || viewed?.seasonNumber == -1) null else viewed
    }

    /**
     * Matches the role text exactly and case-sensitively, so "actor" or any other string becomes
     * CrewType.Unknown.
     */
    private fun String.toCrewType() = when (this) {
        ACTOR -> CrewType.Actor
        DIRECTOR -> CrewType.Director
        else -> CrewType.Unknown
    }

    // Helper method to map a list of Trailer to a list of ContentItem
    fun mapTrailers(source: List<Trailer>): List<ContentItem> {
        // Ids are the list positions as strings ("0", "1", ...), so trailers in one list get
        // distinct ids, and an empty list gives an empty list.
        return source.mapIndexed { index, trailer ->
            ContentItem(
                dataType = DataType.TRAILERS,
                id = index.toString(),
                cardUrl = trailer.imageUrl,
                videoUrl = trailer.url
            )
        }
    }

    /**
     * Role strings that toCrewType compares against.
     */
    companion object {
        private const val ACTOR = "Actor"
        private const val DIRECTOR = "Director"
    }
}
