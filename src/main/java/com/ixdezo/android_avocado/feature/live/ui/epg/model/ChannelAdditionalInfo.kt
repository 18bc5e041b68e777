/*
 * Carries per-channel flags for the EPG and makes them Parcelable. writeToParcel stores each
 * Boolean as an Int, 1 or 0, and ParcelCreator reads them back in the same order. The two lists
 * must stay in step, or values land in the wrong fields. Timeshift and position tracking both
 * report disabled exactly when the channel is virtual.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelAdditionalInfo(
    val isCatchUpExist: Boolean,
    val isVirtual: Boolean,
    val isPinProtected: Boolean = false
) : Parcelable {
    val isTimeshiftDisabled: Boolean
        get() = isVirtual

    fun isPositionTrackingDisabled(): Boolean = isVirtual

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCatchUpExist) ONE else ZERO)
        dest.writeInt(if (isVirtual) ONE else ZERO)
        dest.writeInt(if (isPinProtected) ONE else ZERO)
    }

    class ParcelCreator : Parcelable.Creator<ChannelAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): ChannelAdditionalInfo {
            // Named arguments do not set the read order: the three readInt calls run top to
            // bottom, matching the order of the writes.
            return ChannelAdditionalInfo(
                isCatchUpExist = parcel.readInt() != ZERO,
                isVirtual = parcel.readInt() != ZERO,
                isPinProtected = parcel.readInt() != ZERO
            )
        }

        override fun newArray(size: Int): Array<ChannelAdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val ZERO = 0
        private const val ONE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelAdditionalInfo> = ParcelCreator()
    }
}
