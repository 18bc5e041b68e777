/*
 * Converts a domain Season into a Season2 display model. It keeps the season number and formats
 * that number into the localized season_title resource to use as the label.
 */
package asset.mapping

import app.mapping2.Mapper2
import app.resources2.ResourceProvider
import app.asset2.Season2
import com.ixdezo.android.domain.model.asset.series.Season
import com.ixdezo.android_avocado.R

class AssetModelSeasonModelMapper(
    private val resourcesProvider: ResourceProvider
) : Mapper2<Season, Season2> {

    override fun mapSingle(source: Season): Season2 {
        return Season2(
            number = source.number,
            label = resourcesProvider.getFormattedString(
                R.string.season_title,
                source.number
            )
        )
    }
}
