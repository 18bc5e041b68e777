package com.lordeLio.dto.shorts.mapper

import app.mapping2.Mapper2
import app.shorts.model.ShortsGroup
import com.lordeLio.dto.shorts.ShortsContentGroupResponse

class ShortsContentGroupResponseMapper(
    private val shortsDtoMapper: ShortsDtoMapper
) : Mapper2<ShortsContentGroupResponse, ShortsGroup> {

    /**
     * The group name and type are copied as they are; shorts without an asset id are dropped by
     * mapList.
     */
    override fun mapSingle(source: ShortsContentGroupResponse): ShortsGroup {
        return ShortsGroup(
            assetId = source.assetId.orEmpty(),
            name = source.name,
            type = source.type,
            assets = shortsDtoMapper.mapList(source.assets),
            slug = source.slug,
        )
    }
}
