/*
 * Groups the playable items of one asset by asset type, so the main item and the trailers can be
 * looked up separately. Each list is wrapped in PlayableItemsList and built through
 * AssetModelPlayableItemMapper.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.model.asset.movie.Movie
import com.ixdezo.android.domain.model.asset.series.Series
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItemsList

class AssetModelPlayableItemsDictionaryMapper(
    private val assetModelPlayableItemMapper: AssetModelPlayableItemMapper
) : Mapper<Asset, Map<Asset.AssetType, PlayableItemsList>> {
    override fun mapSingle(source: Asset): Map<Asset.AssetType, PlayableItemsList> {
        return when (source) {
            is Movie -> {
                // A movie always has a MOVIE entry. A TRAILER entry of placeholders is added only
                // when the movie has trailers.
                buildMap {
                    put(Asset.AssetType.MOVIE, PlayableItemsList(mutableListOf(assetModelPlayableItemMapper.mapSingle(source))))
                    source.takeIf { it.trailers.isNotEmpty() }?.let {
                        put(
                            Asset.AssetType.TRAILER,
                            PlayableItemsList(assetModelPlayableItemMapper.trailerPlaceholders(source.trailers).toMutableList())
                        )
                    }
                }
            }

            is SportEvent -> {
                // A sport event gets exactly one entry, holding a single item.
                mapOf(
                    Asset.AssetType.SPORT_EVENT to PlayableItemsList(
                        mutableListOf(
                            assetModelPlayableItemMapper.mapSingle(source)
                        )
                    )
                )
            }

            is Series -> {
                // A series contributes only trailers here, so a series without trailers maps to an
                // empty map. Its episodes are not added.
                buildMap {
                    source.takeIf { it.trailers.isNotEmpty() }?.let {
                        put(
                            Asset.AssetType.TRAILER,
                            PlayableItemsList(assetModelPlayableItemMapper.trailerPlaceholders(source.trailers).toMutableList())
                        )
                    }
                }
            }

            else -> {
                // Asset types other than Movie, SportEvent and Series are rejected.
                throw IllegalArgumentException("No mapper found for ${source::class}")
            }
        }
    }
}
