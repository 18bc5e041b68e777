/*
 * Carries an orientation-lock flag and an orientation value through a Parcel. writeToParcel stores
 * the flag as 1 or 0 and then the orientation. The static CREATOR field, which the Parcelable
 * framework looks up, rebuilds the object in the same order.
 */
package com.ixdezo.android_avocado.feature.videoplayer.orientation

import android.os.Parcel
import android.os.Parcelable

@Suppress("ConstructorParameterNaming")
class OrientationStore(
    val locked: Boolean,
    val orientation: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (locked) 1 else 0)
        dest.writeInt(orientation)
    }

    class ParcelCreator : Parcelable.Creator<OrientationStore> {
        override fun createFromParcel(parcel: Parcel): OrientationStore {
            // Argument evaluation runs left to right, so the flag is read before the orientation,
            // matching the write order; any non-zero value counts as locked.
            return OrientationStore(parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrientationStore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrientationStore> = ParcelCreator()
    }
}
