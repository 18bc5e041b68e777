/*
 * Formats a parental rating as its value followed by a plus sign, so 16 becomes "16+".
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.ParentalRating
import app.mapping2.DtoToDomainMapper

class ParentalRatingResponseMapper : DtoToDomainMapper<ParentalRating, String> {

    override fun mapSingle(source: ParentalRating): String {
        return source.value.toString() + "+"
    }

}
