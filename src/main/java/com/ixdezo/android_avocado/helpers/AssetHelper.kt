/*
 * Builds display strings and colours for asset detail screens from assets, seasons, product types
 * and purchase states, taking its text from string resources. Each function is stateless and works
 * only from its arguments. getPurchaseStateLabel falls back to getProductLabel for blocked items,
 * and getProductLabel uses getPromoLabel for SVOD products. buildDescription reuses formatDuration
 * for assets that are not series.
 */
package com.ixdezo.android_avocado.helpers

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android.wildfire.network.model.assets.Crew
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.SeasonModel

object AssetHelper {

    /**
     * A null or unlisted product type yields a single space instead of an empty string.
     */
    private fun getProductLabel(context: Context, type: ProductType?, promoPrice: Int): String =
        when (type) {
            ProductType.SVOD -> {
                getPromoLabel(context, promoPrice)
            }

            ProductType.TVOD,
            ProductType.EST -> {
                context.getString(R.string.asset_state_purchase_available)
            }

            ProductType.AVOD,
            ProductType.FREE -> {
                context.getString(R.string.asset_available_title)
            }

            else -> {
                " "
            }
        }

    /**
     * Only the values 0 and 1 get the try-and-buy marker, with the number put into the text;
     * negatives and values of 2 or more get the plain subscription title.
     */
    private fun getPromoLabel(context: Context, value: Int): String =
        if (value in 0..1) {
            context.getString(R.string.promo_try_n_buy_marker, value.toString())
        } else {
            context.getString(R.string.asset_subscription_title)
        }

    /**
     * Returns the index of the first season that holds an episode with this uuid. If no season
     * does, including for an empty list, it returns 0.
     */
    fun findSeasonIndex(seasons: List<SeasonModel>, uuid: String): Int =
        seasons.indexOfFirst { season -> season.episodes.any { it.uuid == uuid } }.takeIf { it != -1 } ?: 0

    /**
     * Treats duration as seconds. For example, 5430 gives 1 hour and 30 minutes (5430 % 3600 =
     * 1830, and 1830 / 60 = 30). The result has a space before and after it, and the time-left
     * text comes first when calculateTimeToEnd is set. Null and non-positive input give an empty
     * string.
     */
    fun formatDuration(context: Context, duration: Int?, calculateTimeToEnd: Boolean = false): String =
        if (duration != null) {
            if (duration <= 0) {
                ""
            } else {
                val hours = duration / 3600
                val minutes = duration % 3600 / 60

                // The hours part is dropped under one hour, but minutes always appear, so 3600
                // gives one hour and 0 minutes.
                val hoursString = if (hours > 0) "$hours ${context.getString(R.string.hours_short)}" else ""
                val minsString = "$minutes ${context.getString(R.string.vod_description_minutes)}"

                val timeLeftString = context.getString(R.string.asset_details_time_left_text)
                
                "${if (calculateTimeToEnd) timeLeftString else ""} $hoursString $minsString "
            }
        } else {
            ""
        }

    fun buildDescription(
        context: Context,
        assetModel: AssetModel,
        isKidsProfile: Boolean,
        isTablet: Boolean
    ): String =
        SpannableStringBuilder().apply {
            // Tablets and non-kids profiles get the white bullet; only kids profiles on phones get
            // the black one.
            val delimiter = if (isTablet || !isKidsProfile) {
                context.getString(R.string.symbol_bullet_white)
            } else context.getString(R.string.symbol_bullet_black)

            // Only the first three genres are considered, blank ones are skipped, and a comma goes
            // before each genre that is not at index 0.
            assetModel.genres.take(3).forEachIndexed { index, genre ->
                if (genre.isNotBlank()) {
                    if (index != 0) append(", ")
                    append(genre)
                }
            }
            append(" $delimiter ${assetModel.year}")
            val nextText = when (assetModel.type) {
                Asset.AssetType.SERIES -> {
                    // For series, the third part is the name of the first episode of the first
                    // season instead of a duration.
                    assetModel.seasons.firstOrNull()?.episodes?.firstOrNull()?.name
                }

                else -> {
                    formatDuration(context, assetModel.durationSec)
                }
            }

            append(" $delimiter $nextText")
        }.toString()

    fun getCrewRoleName(context: Context, role: Crew.CrewType) =
        when (role) {
            Crew.CrewType.Actor -> context.getString(R.string.actor)
            Crew.CrewType.Director -> context.getString(R.string.director)
            Crew.CrewType.Unknown -> context.getString(R.string.director)
        }

    fun joinDescriptionAndDuration(description: String, duration: String) =
        SpannableStringBuilder().apply {
            append(description)

            // The bullet here is built into the code with spaces around it, while buildDescription
            // takes its bullet from resources.
            val delimiter = " \u2022 "
            append(delimiter)

            append(duration)
        }.toString()

    /**
     * Available is gray and blocked uses primary_300; null or any other state falls back to white.
     */
    fun getPurchaseStateColor(context: Context, state: IxveTix.PurchaseState?) =
        when (state) {
            IxveTix.PurchaseState.AVAILABLE -> ContextCompat.getColor(context, R.color.gray_400)
            IxveTix.PurchaseState.BLOCKED -> ContextCompat.getColor(context, R.color.primary_300)
            else -> Color.WHITE
        }

    fun getPurchaseStateLabel(
        context: Context,
        state: IxveTix.PurchaseState?,
        productType: ProductType?,
        promoPrice: Int
    ) = when (state) {
        IxveTix.PurchaseState.AVAILABLE -> context.getString(R.string.asset_available_title)
        // Blocked items show what unlocks them: the promo or subscription label for SVOD, purchase
        // text for TVOD and EST, and available text for AVOD and FREE.
        IxveTix.PurchaseState.BLOCKED -> getProductLabel(context, productType, promoPrice)
        else -> " "
    }

    /**
     * The pair holds the season number first and the episode number second, in the order the
     * resource format takes them.
     */
    fun formatSeasonEpisode(context: Context, series: Pair<Int, Int>?) = if (series != null) {
        context.getString(R.string.player_season_and_episode_number, series.first, series.second)
    } else {
        ""
    }


    /**
     * Produces the year, then a bullet, then the genres. For example, 2020 with Drama and Crime
     * gives "2020 • Drama, Crime". With a null year only the genres appear, with no bullet.
     */
    fun formatGenresAndYear(genres: List<String>?, releaseYear: Int?) =
        SpannableStringBuilder().apply {
            if (releaseYear != null) {
                if (releaseYear > 0) {
                    append(releaseYear.toString())
                }
                if (!genres.isNullOrEmpty()) {
                    append(" \u2022 ")
                }
            }
            genres?.forEachIndexed { index, genre ->
                if (genre.isNotBlank()) {
                    if (index != 0) append(", ")
                    append(genre)
                }
            }
        }.toString()
}
