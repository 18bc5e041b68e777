/*
 * Builds the trailer list from a Vod's streams. It keeps only Trailer-type streams, in their
 * original order, and gives every trailer the same preview image: the URL of the first "16_9_M"
 * image, or null if there is none.
 */
package com.lordeLio.dto.assets.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.wildfire.network.model.assets.Vod
import com.ixdezo.android.domain.model.asset.Trailer
import com.ixdezo.android.wildfire.network.model.play.StreamType
import com.ixdezo.android.domain.model.types.StreamFormat

class TrailerResponseMapper: Mapper2<Vod, List<Trailer>> {
    private val MEDIUM_16_X_9 = "16_9_M"

    override fun mapSingle(source: Vod): List<Trailer> {
        val mediumImageUrl = source.images.firstOrNull { it.type == MEDIUM_16_X_9 }?.url
        // StreamFormat.valueOf matches on the stream format's enum name. A format whose name has
        // no matching domain constant throws IllegalArgumentException and aborts the whole list.
        return source.streams
            .filter { it.type == StreamType.Trailer }
            .map { stream ->
                Trailer(StreamFormat.valueOf(stream.streamFormat.name), mediumImageUrl, stream.url)
            }
    }
}
