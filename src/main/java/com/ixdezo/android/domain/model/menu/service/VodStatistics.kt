package com.ixdezo.android.domain.model.menu.service

import android.os.Parcel
import android.os.Parcelable

/**
 * How much content a package holds, by kind.
 */
data class VodStatistics(
    val seriesCount: Int,
    val episodesCount: Int,
    val liveChannelsCount: Int,
    val moviesCount: Int
) : Parcelable {

    // No content of any kind is counted.
    val isEmpty: Boolean
        get() = seriesCount <= 0 && episodesCount <= 0 && liveChannelsCount <= 0 && moviesCount <= 0

    // There is content to list, so the statistics are shown.
    val isContentMoreThanMinimum: Boolean
        get() = !isEmpty

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(seriesCount)
        dest.writeInt(episodesCount)
        dest.writeInt(liveChannelsCount)
        dest.writeInt(moviesCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VodStatistics> {
            override fun createFromParcel(parcel: Parcel) =
                VodStatistics(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<VodStatistics>(size)
        }
    }
}
