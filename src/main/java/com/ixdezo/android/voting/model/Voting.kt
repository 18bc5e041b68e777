/*
 * Holds a full voting: its texts, end time, the list of Variant options, and super-vote pricing
 * with a per-count price map. It is Parcelable. Variants are written inline through each Variant's
 * own writeToParcel and read back through Variant.CREATOR, so Variant's field layout is part of
 * Voting's layout. Lists and maps are written as a count followed by their elements.
 */
package com.ixdezo.android.voting.model

import android.os.Parcel
import android.os.Parcelable

data class Voting(
    val id: String,
    val title: String,
    val description: String,
    val timerText: String,
    val endTimestamp: Long,
    val variants: List<Variant>,
    val voteButtonText: String,
    val superVoteTitle: String,
    val superVoteDescription: String,
    val superVotePriceLabel: String,
    private val superVotePrice: Float,
    val superVoteCurrency: String,
    val superVotePrices: Map<Int, Float>,
    val successfulVoteTitle: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(timerText)
            writeLong(endTimestamp)
            writeInt(variants.size)
            // Each variant writes its fields directly with no type marker, so the reader must call
            // Variant.CREATOR itself for each one.
            variants.forEach { it.writeToParcel(dest, flags) }
            writeString(voteButtonText)
            writeString(superVoteTitle)
            writeString(superVoteDescription)
            writeString(superVotePriceLabel)
            // superVotePrice is private but is still parcelled, so a restored copy keeps it.
            writeFloat(superVotePrice)
            writeString(superVoteCurrency)
            writeInt(superVotePrices.size)
            // Each entry is written as an Int key followed by a Float value, and read back in that
            // same pairing.
            superVotePrices.forEach {
                writeInt(it.key)
                writeFloat(it.value)
            }
            // This is the last field, so it is read only after the whole price map has been read.
            writeString(successfulVoteTitle)
        }
    }

    class VotingCreator : Parcelable.Creator<Voting> {
        override fun createFromParcel(parcel: Parcel): Voting {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val timerText = parcel.readString()!!
            val endTime = parcel.readLong()
            // With a count of 2, two Variant reads follow, each using six values before
            // voteButtonText.
            val variantSize = parcel.readInt()
            val variants = ArrayList<Variant>(variantSize).apply {
                repeat(variantSize) {
                    add(Variant.CREATOR.createFromParcel(parcel))
                }
            }
            val voteButtonText = parcel.readString()!!
            val superVoteTitle = parcel.readString()!!
            val superVoteDescription = parcel.readString()!!
            val superVotePriceLabel = parcel.readString()!!
            val superVotePrice = parcel.readFloat()
            val superVoteCurrency = parcel.readString()!!
            val superVotePricesSize = parcel.readInt()
            // A LinkedHashMap keeps the written entry order. Keys come from a Map, so they do not
            // repeat.
            val superVotePrices = LinkedHashMap<Int, Float>(superVotePricesSize).apply {
                repeat(superVotePricesSize) {
                    put(parcel.readInt(), parcel.readFloat())
                }
            }
            val successfulVoteTitle = parcel.readString()!!
            return Voting(
                id,
                title,
                description,
                timerText,
                endTime,
                variants,
                voteButtonText,
                superVoteTitle,
                superVoteDescription,
                superVotePriceLabel,
                superVotePrice,
                superVoteCurrency,
                superVotePrices,
                successfulVoteTitle
            )
        }

        override fun newArray(size: Int): Array<Voting?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Voting> = VotingCreator()
    }
}
