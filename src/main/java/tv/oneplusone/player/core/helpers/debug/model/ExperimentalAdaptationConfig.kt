/*
 * Holds three tuning numbers for an experimental adaptation estimate, packed as a Parcelable: a
 * sample count, a percentile, and the minimum number of samples before estimating starts. The
 * Parcel constructor reads Int, Float, Int in the same order writeToParcel writes them, so the two
 * must be changed together.
 */
package tv.oneplusone.player.core.helpers.debug.model

import android.os.Parcel
import android.os.Parcelable

data class ExperimentalAdaptationConfig(
    val numberSamples: Int = 6,
    val percentile: Float = 0.5f,
    val minSampleForStartEstimate: Int = 8
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numberSamples)
        parcel.writeFloat(percentile)
        parcel.writeInt(minSampleForStartEstimate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExperimentalAdaptationConfig> {
        override fun createFromParcel(parcel: Parcel): ExperimentalAdaptationConfig {
            return ExperimentalAdaptationConfig(parcel)
        }

        override fun newArray(size: Int): Array<ExperimentalAdaptationConfig?> {
            return arrayOfNulls(size)
        }
    }
}
