/*
 * Picks the icon and label for the asset details play button. Asset models get a PlayBtnState from
 * PlayBtnMapper, and this class turns that state into a button. Event models go whole to the sport
 * event mapper. Any other model falls back to the plain play button. For assets without free
 * episodes, the purchase state and the cheapest product's type decide between a price label, a
 * subscription label and the watch-progress logic in seriesState.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.preview.IxveTix
import tv.oneplusone.core.model.purchase.ProductType
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayButtonState
import com.ixdezo.android_avocado.feature.sport.data.EventModel
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper
import com.ixdezo.android_avocado.feature.sport.mapper.btn.toSportEventDetails

class PlayButtonStateUiMapper(
    private val resourcesProvider: ResourcesProvider,
    private val playBtnMapper: PlayBtnMapper,
    private val eventPlayActionButtonMapper: EventPlayActionButtonMapper
) : Mapper<BaseAssetModel, PlayButtonState> {

    override fun mapSingle(source: BaseAssetModel): PlayButtonState {
        // Event models return early, so the second when only sees states from PlayBtnMapper or the
        // PLAY fallback.
        val btnState = when (source) {
            is AssetModel -> playBtnMapper.mapPlayButtonState(source)
            is EventModel -> return eventPlayActionButtonMapper.mapToButtonState(source.toSportEventDetails())
            else -> PlayBtnState.PLAY
        }
        return when (btnState) {
            PlayBtnState.PLAY -> playState()

            PlayBtnState.CONTINUE_WATCHING -> continueWatchingState()

            PlayBtnState.FREE_WATCHING -> freeWatchingState()

            // The cast holds because WITHOUT_FREE_EPISODES can only come from the AssetModel
            // branch; the else fallback yields PLAY.
            PlayBtnState.WITHOUT_FREE_EPISODES -> withoutFreeEpisodesState(source as AssetModel)
        }
    }

    private fun continueWatchingState() = PlayButtonState(
        iconId = R.drawable.ic_play_14dp,
        title = resourcesProvider.getStringOrEmpty(R.string.play_button_label_continue)
    )

    private fun playState() = PlayButtonState(
        iconId = R.drawable.ic_play_14dp,
        title = resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
    )

    /**
     * Uses the same icon and label as playState, so free and plain play buttons look identical.
     */
    private fun freeWatchingState() = PlayButtonState(
        iconId = R.drawable.ic_play_14dp,
        title = resourcesProvider.getStringOrEmpty(R.string.play_button_label_play)
    )

    private fun withoutFreeEpisodesState(assetModel: AssetModel): PlayButtonState {
        // An already available purchase skips pricing and goes straight to the progress-based
        // choice in seriesState.
        return when (assetModel.purchaseState) {
            IxveTix.PurchaseState.AVAILABLE -> seriesState(assetModel)
            else -> {
                when (assetModel.minimalPriceProduct?.productType) {
                    // When there is no priced product, the button shows the subscription label
                    // with iconId -1 instead of the play icon.
                    null -> PlayButtonState(
                        iconId = -1,
                        title = resourcesProvider.getStringOrEmpty(R.string.asset_subscription_title)
                    )

                    ProductType.AVOD,
                    ProductType.FREE -> seriesState(assetModel)

                    // Both one-off purchase types share the est label, formatted with the cheapest
                    // product's price amount.
                    ProductType.EST,
                    ProductType.TVOD -> PlayButtonState(
                        iconId = -1,
                        title = resourcesProvider.getString2(
                            R.string.asset_details_est,
                            assetModel.minimalPriceProduct!!.price.amount
                        )
                    )

                    ProductType.SVOD -> PlayButtonState(
                        iconId = -1,
                        title = resourcesProvider.getString2(
                            R.string.asset_details_svod,
                            assetModel.minimalPriceProduct!!.price.amount
                        )
                    )
                }
            }
        }
    }

    private fun stateForFreeEpisode(hasFreeEpisode: Boolean): PlayButtonState {
        return if (hasFreeEpisode) freeWatchingState() else playState()
    }

    private fun seriesState(details: AssetModel): PlayButtonState {
        // Flattens the episodes of every season to learn whether any of them carries a free label;
        // only the non-movie branch reads that flag.
        val allEpisodes = mutableListOf<AssetAuxInfo.ContentItem>()
        details.seasons.forEach { allEpisodes.addAll(it.episodes) }
        val hasFreeEpisode = allEpisodes.find { episode -> episode.freeLabel } != null
        return when (details.type) {
            Asset.AssetType.MOVIE -> {
                val item = details.playableItemsDictionary[Asset.AssetType.MOVIE]?.getCurrentItem()
                // A missing movie item counts as position 0, so it shows play rather than
                // continue.
                val lastPosition = item?.lastPositionSec ?: 0
                if (lastPosition > 0) {
                    continueWatchingState()
                } else {
                    playState()
                }
            }

            else -> {
                // Falls back to episode 1 when the current item or its season/episode pair is
                // missing.
                val episodeNumber = details.getCurrentItem()?.seasonAndEpisodeNumber?.second ?: 1
                val lastViewed = details.lastViewed
                if (lastViewed != null) {
                    // Only a position of zero or less, with no started season and episode, counts
                    // as unstarted. For example, lastLocation 0 and seasonNumber 2, with the
                    // episode defaulting to 1, still gives continue watching, while seasonNumber 0
                    // gives free or plain play.
                    if (lastViewed.lastLocation <= 0 && !(lastViewed.seasonNumber > 0 && episodeNumber > 0)) {
                        stateForFreeEpisode(hasFreeEpisode)
                    } else {
                        continueWatchingState()
                    }
                } else {
                    // Without any viewing record, the free-watching button is shown whatever
                    // hasFreeEpisode says.
                    freeWatchingState()
                }
            }
        }
    }
}
