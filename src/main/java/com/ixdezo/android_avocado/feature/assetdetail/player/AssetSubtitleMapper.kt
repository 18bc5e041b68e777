/*
 * Builds the subtitle text for an asset by content type: movies join synopsis, up to three genres
 * and rating; series and episodes get a season and episode caption; trailers get a fixed label;
 * live channels and sport events get their description; other types get null. Movie and series
 * parts are separated by a divider string parsed from HTML.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player

import androidx.core.text.HtmlCompat
import app.asset2.AssetInfo
import app.asset2.AssetModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import app.event2.EventModel
import mapper.Mapper
import app.resources2.ResourceProvider
import session.UserSessionState

class AssetSubtitleMapper(
    private val resourcesProvider: ResourceProvider,
    private val userSessionState: UserSessionState,
) : Mapper<AssetInfo, String?> {
    override fun mapSingle(source: AssetInfo): String? {
        // Each branch casts to the subclass its formatter needs, so a source that is not an
        // AssetModel or EventModel for its type throws ClassCastException.
        return when (source.contentType) {
            Asset.AssetType.MOVIE -> formatMovieSubtitle(source as AssetModel)
            Asset.AssetType.SERIES,
            Asset.AssetType.EPISODE,
            -> formatSeriesSubtitle(source as AssetModel)

            Asset.AssetType.TRAILER -> resourcesProvider.getStringOrEmpty(R.string.standalone_trailer_label)
            Asset.AssetType.LIVE_CHANNEL,
            Asset.AssetType.SPORT_EVENT,
            -> formatLiveSubtitle(source as EventModel)

            else -> null
        }
    }

    private fun formatLiveSubtitle(source: EventModel): String? {
        return source.description
    }

    private fun formatSeriesSubtitle(source: AssetModel): String? {
        // Only a phone with an active session gets the code divider; tablets and inactive sessions
        // use the asset item divider.
        val dividerText = if (isTablet(resourcesProvider) || !isUserSessionActive()) {
            resourcesProvider.getStringOrEmpty(R.string.asset_item_divider)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.code_divider)
        }
        val divider = HtmlCompat.fromHtml(dividerText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        // Yields null when the state or its season and episode number is missing.
        return source.state?.seasonAndEpisodeNumber?.let { seasonAndEpisode ->
            resourcesProvider.getFormattedString(
                R.string.asset_item_v2_episode_season_caption,
                "${seasonAndEpisode.first} $divider",
                seasonAndEpisode.second
            )
        }
    }

    private fun formatMovieSubtitle(source: AssetModel): String {
        val divider = if (isTablet(resourcesProvider) || !isUserSessionActive()) {
            resourcesProvider.getStringOrEmpty(R.string.asset_item_divider)
        } else {
            resourcesProvider.getStringOrEmpty(R.string.code_divider)
        }
        val dividerText = HtmlCompat.fromHtml(divider, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
        val synopsis = if (source.synopsis.isNotEmpty()) {
            "${source.synopsis} $dividerText"
        } else {
            ""
        }
        val genres = source.genres.take(3).joinToString()
        val genresText = if (genres.isNotEmpty()) {
            "$genres $dividerText"
        } else {
            ""
        }
        val ratingText = "${source.rating}"
        // Empty parts keep their spaces: synopsis "A", genres Drama and Crime, a rating printing
        // as 7 and divider "|" give "A | Drama, Crime | 7".
        return "$synopsis $genresText $ratingText"
    }

    private fun isUserSessionActive(): Boolean = userSessionState.isActive()
}
