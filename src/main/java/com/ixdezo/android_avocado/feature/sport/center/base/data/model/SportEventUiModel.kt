/*
 * Holds the display data for one sport event and turns it into an Android Parcel and back, so it
 * can be passed in a Bundle or Intent. writeToParcel writes the fields in a fixed order, and the
 * CREATOR's createFromParcel reads them back in that same order, so the two must always change
 * together. The nullable purchase flag uses a two-int encoding, while the nullable price product
 * relies on Parcel's own null handling.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.content.preview.EventState
import java.util.Date

class SportEventUiModel(
    override val id: String,
    override val date: Date,
    override val state: EventState,
    override val imageUrl: String,
    override val title: String,
    private val purchased: Boolean?,
    private val minProductPrice: MinimalPriceProduct?,
    override val progress: Float
) : AbstractEventUiModel, Parcelable {

    /**
     * The order of the writes here is the format that SportEventUiModelCreator reads; adding,
     * dropping or reordering a write without the same change there misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeParcelable(state, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        // A null flag is written as a single 0; otherwise a presence marker precedes the value
        if (purchased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (purchased) 1 else 0)
        }
        // A null minProductPrice is accepted here, and the reader returns null for it, which
        // matches the nullable field.
        parcel.writeParcelable(minProductPrice, flags)
        parcel.writeFloat(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = SportEventUiModelCreator()
    }

    class SportEventUiModelCreator : Parcelable.Creator<SportEventUiModel> {
        override fun createFromParcel(parcel: Parcel): SportEventUiModel {
            // Reads mirror writeToParcel, and the !! assertions throw if a string or state was
            // written as null. For purchased, the second readInt runs only when the first is
            // nonzero, so null uses one int and a value uses two.
            return SportEventUiModel(
                id = parcel.readString()!!,
                date = parcel.readSerializable() as Date,
                state = parcel.readParcelable(SportEventUiModel::class.java.classLoader)!!,
                imageUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                purchased = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                minProductPrice = parcel.readParcelable(SportEventUiModel::class.java.classLoader),
                progress = parcel.readFloat()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SportEventUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
