/*
 * Converts a crew member into a cast-and-crew content item. The uuid and image are copied
 * unchanged, and the description joins name and role, so name Ann with role Actor gives "Ann
 * (Actor)".
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo

class AssetModelCastAndCrewMapper : Mapper<CrewMember, AssetAuxInfo.ContentItem> {
    override fun mapSingle(source: CrewMember): AssetAuxInfo.ContentItem {
        return AssetAuxInfo.ContentItem(
            dataType = AssetAuxInfo.DataType.CAST_AND_CREW,
            uuid = source.uuid,
            imageUrl = source.imageUrl,
            description = source.name + " (" + source.role + ")"
        )
    }
}
