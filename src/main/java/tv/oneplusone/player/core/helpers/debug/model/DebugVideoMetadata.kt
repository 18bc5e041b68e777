/*
 * Carries player debug readings (resolution, track position, bitrate, codec, decoder, dropped
 * frames and speed) as a Parcelable value, so it can be passed between Android components. The
 * Parcel constructor and writeToParcel work as a pair: each field is read back in exactly the
 * order and type it was written. CREATOR is what the platform calls to rebuild instances.
 */
package tv.oneplusone.player.core.helpers.debug.model

import android.os.Parcel
import android.os.Parcelable
import extensions.defaultString

data class DebugVideoMetadata(
    val videoResolution: String = defaultString(),
    val currentTrack: Int = 0,
    val countTrack: Int = 0,
    val bitrate: Long = 0,
    val codec: String = defaultString(),
    val decoder: String = defaultString(),
    val countDroppedFrames: Long = 0,
    val playerSpeed: Float = 1f
) : Parcelable {

    /**
     * Reads must mirror writeToParcel in order and type. Swapping two fields of the same type
     * would silently mix their values, and a type mismatch corrupts every read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoResolution)
        parcel.writeInt(currentTrack)
        parcel.writeInt(countTrack)
        parcel.writeLong(bitrate)
        parcel.writeString(codec)
        parcel.writeString(decoder)
        parcel.writeLong(countDroppedFrames)
        parcel.writeFloat(playerSpeed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebugVideoMetadata> {
        override fun createFromParcel(parcel: Parcel): DebugVideoMetadata {
            return DebugVideoMetadata(parcel)
        }

        override fun newArray(size: Int): Array<DebugVideoMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
