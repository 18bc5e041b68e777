/*
 * Holds a title, an image URL and an optional score, and turns them into a parcel using the same
 * null-marker scheme as the event models. SportEventMatchUiModel embeds two of these by calling
 * writeToParcel and CREATOR.createFromParcel directly, so this layout is also part of that class's
 * parcel.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data.model.command

import android.os.Parcel
import android.os.Parcelable

data class CommandUiModel(
    val title: String,
    val imageUrl: String,
    val score: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // A null score is written as a single 0; otherwise a presence marker precedes the value
        if (score == null) {
            parcel.writeInt(0)
            // The early return keeps the null case to a single int, and the reader then skips the
            // score read.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = CommandUiModelCreator()
    }

    class CommandUiModelCreator : Parcelable.Creator<CommandUiModel> {
        override fun createFromParcel(parcel: Parcel): CommandUiModel {
            // Example: a score of 3 writes 1 and 3 and reads back as 3, while null writes 0 and
            // reads back as null.
            return CommandUiModel(
                title = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                score = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CommandUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
