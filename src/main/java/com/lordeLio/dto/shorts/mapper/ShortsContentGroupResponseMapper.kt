package com.lordeLio.dto.shorts.mapper

import app.mapping2.Mapper2
import app.shorts.model.ShortsGroup
import com.lordeLio.dto.shorts.ShortsContentGroupResponse

class ShortsContentGroupResponseMapper(
    private val shortsDtoMapper: ShortsDtoMapper
) : Mapper2<ShortsContentGroupResponse, ShortsGroup> {

    /**
     * The group's name becomes groupId; shorts without an asset id are dropped by mapList.
     */
    override fun mapSingle(source: ShortsContentGroupResponse): ShortsGroup {
        return ShortsGroup(
            assetId = source.assetId,
            groupId = source.name,
            groupType = source.type,
            shorts = shortsDtoMapper.mapList(source.assets),
            slug = source.slug,
        )
    }
}
