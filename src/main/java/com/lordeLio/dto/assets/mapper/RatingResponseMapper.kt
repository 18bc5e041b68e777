/*
 * Maps a rating to its domain form. The provider is stored by its name and the value is copied
 * unchanged.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.Rating
import com.ixdezo.android.domain.model.asset.Rating as DomainRating
import app.mapping2.DtoToDomainMapper

class RatingResponseMapper : DtoToDomainMapper<Rating, DomainRating> {
    /**
     * Used by the movie mapper through mapList for its ratings list.
     */
    override fun mapSingle(source: Rating): DomainRating {
        return DomainRating(
            ratingProviderName = source.provider.name,
            ratingValue = source.value
        )
    }
}
