/*
 * Adds two CommandUiModel entries to the sport event display data and turns everything into a
 * parcel as one flat sequence. The first eight fields use the same order and encoding as
 * SportEventUiModel. Each command's fields then follow inline: they are written through that
 * command's writeToParcel and read back through CommandUiModel.CREATOR, with no length or type
 * marker between them. A change to CommandUiModel's layout therefore shifts everything this class
 * reads after progress.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.data.model.command

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel
import java.util.Date

data class SportEventMatchUiModel(
    override val id: String,
    override val date: Date,
    override val state: EventState,
    override val imageUrl: String,
    override val title: String,
    private val isPurchased: Boolean?,
    private val minProductPrice: MinimalPriceProduct?,
    override val progress: Float,
    val command1: CommandUiModel,
    val command2: CommandUiModel
) : AbstractEventUiModel, Parcelable {

    /**
     * The write order is id, date, state, imageUrl, title, purchase flag, price, progress,
     * command1, then command2, and createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(date)
        parcel.writeParcelable(state, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        // A null flag is written as a single 0; otherwise a presence marker precedes the value
        if (isPurchased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPurchased) 1 else 0)
        }
        parcel.writeParcelable(minProductPrice, flags)
        parcel.writeFloat(progress)
        // The commands are written inline rather than through writeParcelable, so no class name
        // comes before them; the reader must call CommandUiModel's creator directly, not
        // readParcelable.
        command1.writeToParcel(parcel, flags)
        command2.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = SportEventMatchUiModelCreator()
    }

    class SportEventMatchUiModelCreator : Parcelable.Creator<SportEventMatchUiModel> {
        override fun createFromParcel(parcel: Parcel): SportEventMatchUiModel {
            // Kotlin evaluates named arguments in the order they are written, which keeps these
            // reads in sequence. For example, isPurchased false reads 1 then 0, using two ints
            // before the price, and command1 is read before command2.
            return SportEventMatchUiModel(
                id = parcel.readString()!!,
                date = parcel.readSerializable() as Date,
                state = parcel.readParcelable(SportEventMatchUiModel::class.java.classLoader)!!,
                imageUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                isPurchased = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                minProductPrice = parcel.readParcelable(SportEventMatchUiModel::class.java.classLoader),
                progress = parcel.readFloat(),
                command1 = CommandUiModel.CREATOR.createFromParcel(parcel),
                command2 = CommandUiModel.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SportEventMatchUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
