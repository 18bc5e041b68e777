package formatter

import android.content.Context
import com.ixdezo.android_avocado.helpers.AssetHelper

/** The one-line summary of an asset: its year and genres, its duration and its age rating, the present ones joined by bullets. */
object AssetSummaryFormatter {
    fun format(context: Context, genres: List<String>, year: Int, durationSec: Int, ageRating: String): String =
        listOf(AssetHelper.formatGenresAndYear(genres, year), AssetHelper.formatDuration(context, durationSec).trim(), ageRating)
            .filter { it.isNotBlank() }.joinToString(" \u2022 ")
}
