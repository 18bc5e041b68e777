/*
 * Writes a Rating to a Parcel as provider name then value, and readFromParcel must read them in
 * that order.
 */
package app.model.rating

import android.os.Parcel
import com.ixdezo.android.domain.model.asset.Rating

object RatingParcelizer {

    fun readFromParcel(parcel: Parcel): Rating = with(parcel) {
        Rating(
            ratingProviderName = readString().orEmpty(),
            ratingValue = readDouble()
        )
    }

    fun writeToParcel(rating: Rating, parcel: Parcel, flags: Int) = with(parcel) {
        writeString(rating.ratingProviderName)
        // A null value goes out, and reads back, as 0.0.
        writeDouble(rating.ratingValue ?: 0.0)
    }
}
