/*
 * Carries the data for one program preview and moves it through an Android Parcel. writeToParcel
 * writes the fields in a fixed order and CREATOR.createFromParcel reads them back in exactly that
 * order, so both sides must change together.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixdezo.android.domain.model.live.epg.CatchupState
import com.ixdezo.android.domain.model.live.epg.ProgramId
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo

@Keep
data class ProgramPreview(
    var programId: ProgramId,
    var epgId: String,
    var title: String? = "",
    var description: String? = "",
    var catchupState: CatchupState = CatchupState.NOT_AVAILABLE,
    var startTime: Long = -1,
    var finishTime: Long = -1,
    var channelInfo: ChannelAdditionalInfo,
    var isSelected: Boolean = false,
    var isCatchupExist: Boolean = false,
    var isVirtual: Boolean = false,
    var isAd: Boolean = false,
    val isStartOver: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(programId, flags)
        dest.writeString(epgId)
        dest.writeString(title)
        dest.writeString(description)
        // The catchup state travels as its enum constant name, and the reader maps it back with
        // valueOf, which throws if the name matches no CatchupState constant.
        dest.writeString(catchupState.name)
        dest.writeLong(startTime)
        dest.writeLong(finishTime)
        // The channel info is written inline through its own writeToParcel, with no class marker,
        // so the reader must call ChannelAdditionalInfo.CREATOR directly at the same position.
        channelInfo.writeToParcel(dest, flags)
        // Each boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isCatchupExist) 1 else 0)
        dest.writeInt(if (isVirtual) 1 else 0)
        dest.writeInt(if (isAd) 1 else 0)
        dest.writeInt(if (isStartOver) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramPreview> {
        override fun createFromParcel(parcel: Parcel): ProgramPreview {
            // programId and epgId are non-null properties, so a parcel written by this class
            // always holds values for them, and the !! reads succeed.
            return ProgramPreview(
                parcel.readParcelable<ProgramId>(ProgramPreview::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                CatchupState.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                ChannelAdditionalInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed array unmarshalling.
         */
        override fun newArray(size: Int): Array<ProgramPreview?> {
            return arrayOfNulls(size)
        }
    }

}
