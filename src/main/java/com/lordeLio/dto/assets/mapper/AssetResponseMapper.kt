/*
 * Turns a network asset into a domain Asset by checking its runtime subtype and handing it to one
 * of five injected per-type mappers. Any other subtype falls back to a generic Asset built here.
 * The mappers are fixed at construction, and each call stands alone with no shared state.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.Asset as AssetResponse
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel
import com.ixdezo.android.wildfire.network.model.assets.Movie
import com.ixdezo.android.wildfire.network.model.assets.SportEventResponse
import com.ixdezo.android.wildfire.network.model.assets.TvEpisode
import com.ixdezo.android.wildfire.network.model.assets.TvShow
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.PaymentLabel
import app.mapping2.Mapper2

class AssetResponseMapper(
  private val movieResponseMapper: MovieResponseMapper,
  private val seriesResponseMapper: SeriesResponseMapper,
  private val episodeResponseMapper: EpisodeResponseMapper,
  private val liveChannelResponseMapper: LiveChannelResponseMapper,
  private val sportEventResponseMapper: SportEventResponseMapper
) : Mapper2<AssetResponse, Asset> {

  override fun mapSingle(source: AssetResponse): Asset {
    // Branches are tested top to bottom, so a source that matches several of these types goes to
    // the first matching mapper. SportEventResponse is checked before all the others.
    return when (source) {
      is SportEventResponse -> sportEventResponseMapper.mapSingle(source)
      is TvEpisode -> episodeResponseMapper.mapSingle(source)
      is Movie -> movieResponseMapper.mapSingle(source)
      is LiveChannel -> liveChannelResponseMapper.mapSingle(source)
      is TvShow -> seriesResponseMapper.mapSingle(source)
      else -> mapToDomainAsset(source)
    }
  }

  /**
   * Fallback for unlisted asset types: type NONE and the default payment label.
   */
  private fun mapToDomainAsset(asset: AssetResponse) = Asset(
    uuid = asset.id,
    name = asset.name,
    isPurchased = asset.isPurchased,
    type = Asset.AssetType.NONE,
    paymentLabel = PaymentLabel.DEFAULT,
    notRecommended = asset.notRecommended
  )
}
