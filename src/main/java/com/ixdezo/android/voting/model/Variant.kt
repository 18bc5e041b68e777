/*
 * Represents one option in a voting: its vote state, its vote count and the votes left. It is
 * flattened to a Parcel and read back in a fixed field order, and Voting also embeds it this way.
 */
package com.ixdezo.android.voting.model

import android.os.Parcel
import android.os.Parcelable

data class Variant(
    val id: String,
    val title: String,
    val image: String,
    val isVoted: Boolean,
    val votedCount: Int,
    val votesLeft: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(image)
            // The Boolean is stored as an Int, 1 or 0.
            writeInt(if (isVoted) 1 else 0)
            writeInt(votedCount)
            writeInt(votesLeft)
        }
    }

    class VariantCreator : Parcelable.Creator<Variant> {
        /**
         * Reads follow writeToParcel's order; one mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Variant {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val image = parcel.readString()!!
            // Any nonzero value reads as true.
            val isVoted = parcel.readInt() != 0
            val votedCount = parcel.readInt()
            val votesLeft = parcel.readInt()
            return Variant(id, title, image, isVoted, votedCount, votesLeft)
        }

        override fun newArray(size: Int): Array<Variant?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = VariantCreator()
    }
}
