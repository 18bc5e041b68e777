/*
 * Bundles the details for an asset description screen into a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order. Ratings go through RatingParcelizer after a
 * count, and cast and crew go as a null flag, a count, then each item. The nullable audio and
 * subtitle lists use Parcel's string-list encoding, which brings null back as null.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen.model

import android.os.Parcel
import android.os.Parcelable
import app.model.rating.RatingParcelizer
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem

data class AssetDescriptionFragmentPayload(
    val title: String,
    val description: String,
    val genres: List<String>,
    val year: Int,
    val durationSec: Int,
    val ratings: List<Rating>,
    val ageRating: String,
    val devicePool: String,
    val audioTracks: List<String>?,
    val subtitles: List<String>?,
    val castNadCrewItems: List<ContentItem>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(description)

            writeStringList(genres)
            writeInt(year)
            writeInt(durationSec)

            // The count comes first so the reader knows how many ratings to read; for example, two
            // ratings write 2 followed by two rating entries.
            writeInt(ratings.size)
            ratings.forEach { RatingParcelizer.writeToParcel(it, dest, flags) }

            writeString(ageRating)

            writeString(devicePool)

            writeStringList(audioTracks)
            writeStringList(subtitles)
            // cast + crew
            if (castNadCrewItems == null) {
                writeInt(0)
            } else {
                writeInt(1) // is not null
                writeInt(castNadCrewItems.size)
                castNadCrewItems.forEach {
                    // writeParcelable records each item's class name, so reading needs
                    // ContentItem's class loader.
                    writeParcelable(it, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AssetDescriptionFragmentPayload> {
        override fun createFromParcel(parcel: Parcel): AssetDescriptionFragmentPayload {
            return parcel.let {
                AssetDescriptionFragmentPayload(
                    title = it.readString()!!,
                    description = it.readString()!!,
                    genres = it.createStringArrayList()!!,
                    year = it.readInt(),
                    durationSec = it.readInt(),
                    ratings = run {
                        val size = it.readInt()
                        val list = ArrayList<Rating>(size)
                        repeat(size) {
                            list.add(RatingParcelizer.readFromParcel(parcel))
                        }
                        list
                    },
                    ageRating = it.readString()!!,
                    devicePool = it.readString()!!,
                    audioTracks = it.createStringArrayList(),
                    subtitles = it.createStringArrayList(),
                    castNadCrewItems = if (it.readInt() == 0) {
                        null
                    } else {
                        val size = it.readInt()
                        val list = ArrayList<ContentItem>(size)
                        repeat(size) {
                            list.add(parcel.readParcelable(ContentItem::class.java.classLoader)!!)
                        }
                        list
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<AssetDescriptionFragmentPayload?> = arrayOfNulls(size)
    }
}
