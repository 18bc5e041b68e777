/*
 * Describes the vote currently running, with its end time, labels and a poster string for each
 * PosterType. It is Parcelable: writeToParcel writes the fields in a fixed order, and
 * CurrentVotingCreator, exposed as CREATOR, reads them back in that same order. isExpired and
 * isActive compare the end time with the device clock each time they are read.
 */
package com.ixdezo.android.voting.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentVoting(
    val votingId: String,
    val endTimestamp: Long,
    val title: String,
    val timerText: String,
    val voteButtonText: String,
    val channelId: String,
    val posterMap: Map<PosterType, String>
) : Parcelable {
    enum class PosterType {
        MOBILE,
        TABLET,
        TV
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(votingId)
            writeLong(endTimestamp)
            writeString(title)
            writeString(timerText)
            writeString(voteButtonText)
            writeString(channelId)
            // The entry count goes first so the reader knows how many key/value pairs follow.
            writeInt(posterMap.size)
            posterMap.forEach {
                // The enum is stored by name and restored with valueOf, so a renamed or removed
                // PosterType makes older parcels throw on read.
                writeString(it.key.name)
                writeString(it.value)
            }
        }
    }

    class CurrentVotingCreator : Parcelable.Creator<CurrentVoting> {
        override fun createFromParcel(parcel: Parcel): CurrentVoting {
            // Reads must match the write order exactly, and each !! throws if a null string was
            // written in that slot.
            val votingId = parcel.readString()!!
            val endTimestamp = parcel.readLong()
            val title = parcel.readString()!!
            val timerText = parcel.readString()!!
            val voteButtonText = parcel.readString()!!
            val channelId = parcel.readString()!!
            val postersSize = parcel.readInt()
            // A LinkedHashMap keeps the entries in the order they were written.
            val posterMap = LinkedHashMap<PosterType, String>(postersSize).apply {
                repeat(postersSize) {
                    put(PosterType.valueOf(parcel.readString()!!), parcel.readString()!!)
                }
            }

            return CurrentVoting(votingId, endTimestamp, title, timerText, voteButtonText, channelId, posterMap)
        }

        override fun newArray(size: Int): Array<CurrentVoting?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentVoting> = CurrentVotingCreator()
    }

    /**
     * endTimestamp is compared with System.currentTimeMillis, so it is in epoch milliseconds;
     * equality counts as expired, so end 1000 at clock 1000 is expired.
     */
    val isExpired
        get() = endTimestamp <= System.currentTimeMillis()

    val isActive
        get() = !isExpired
}
