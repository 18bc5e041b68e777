/*
 * Maps network VodMetaData into the domain thumbnail data. Segments are always empty, the
 * thumbnail frame rate mFps is stored as a string, and the URL pattern is copied.
 */
package com.lordeLio.dto.assets.mapper

import app.mapping2.Mapper2
import com.ixdezo.android.wildfire.network.model.assets.VodMetaData

class VodMetaDataResponseMapper : Mapper2<VodMetaData, com.ixdezo.android.domain.model.asset.VodMetaData> {
    override fun mapSingle(source: VodMetaData) =
        com.ixdezo.android.domain.model.asset.VodMetaData(
            segments = emptyList(),
            segmentDurationInSeconds = source.thumbnails().mFps.toString(),
            imageUrlPattern = source.thumbnails().mUrlPattern,
        )
}
