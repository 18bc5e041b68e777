/*
 * Carries a sort option as an id and title pair that can travel between Android components in a
 * Parcel, written and read back field by field in one fixed order.
 */
package tv.oneplusone.core.model.filter

import android.os.Parcel
import android.os.Parcelable

data class Sorting(
    val id: String,
    val title: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sorting> {
        override fun createFromParcel(parcel: Parcel): Sorting {
            // Reads in the order writeToParcel wrote, id then title; a null string from the parcel
            // throws at the non-null assertion.
            return Sorting(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Sorting?> {
            return arrayOfNulls(size)
        }
    }
}
