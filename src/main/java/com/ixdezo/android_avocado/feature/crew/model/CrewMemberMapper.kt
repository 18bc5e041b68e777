/*
 * Maps a crew entity to a CrewMember by copying its uuid, name, role, image URL and movie count.
 * mapWithRelatedAssets builds the same member through mapSingle and then attaches the related
 * assets.
 */
package com.ixdezo.android_avocado.feature.crew.model

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import app.crew.Crew as CrewEntity
import com.ixdezo.android.domain.model.asset.crew.CrewMember

class CrewMemberMapper: Mapper<CrewEntity, CrewMember> {

    fun mapWithRelatedAssets(entity: CrewEntity, relatedAssets: List<Asset>?): CrewMember {
        val crewMember = mapSingle(entity)
        // The assets are set after construction because mapSingle takes none, and a null list is
        // stored as given.
        crewMember.relatedAssets = relatedAssets
        return crewMember
    }

    override fun mapSingle(source: CrewEntity): CrewMember {
        return CrewMember(
            uuid = source.uuid,
            name = source.name,
            role = source.role,
            imageUrl = source.imageUrl,
            numberOfMovies = source.numberOfMovies
        )
    }
}
