/*
 * Writes a Rating to a Parcel and reads it back in the same field order: provider name first, then
 * value.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model

import android.os.Parcel
import com.ixdezo.android.domain.model.asset.Rating
import kotlinx.parcelize.Parceler

object RatingParceler : Parceler<Rating> {
    override fun Rating.write(parcel: Parcel, flags: Int) {
        parcel.writeString(ratingProviderName)
        // A null value is written as 0.0, so it comes back as 0.0 rather than null.
        parcel.writeDouble(ratingValue ?: 0.0)
    }

    override fun create(parcel: Parcel) =
        Rating(
            ratingProviderName = parcel.readString().orEmpty(),
            ratingValue = parcel.readDouble()
        )
}
