/*
 * Describes the speed choices offered to the player: an ordered list of SpeedValue steps and the
 * label text built from them. SpeedValue crosses a Parcel as its enum name alone, and the creator
 * turns that name back into the constant with valueOf.
 */
package tv.oneplusone.player.core.playbackSpeed

import android.os.Parcel
import android.os.Parcelable

data class PlaybackSpeedConfigurator(
    val playbackSpeedValues: List<SpeedValue> = listOf(
        SpeedValue.MIN,
        SpeedValue.LOW,
        SpeedValue.NORMAL,
        SpeedValue.MEDIUM,
        SpeedValue.FAST_MEDIUM,
        SpeedValue.FAST,
        SpeedValue.MAX
    ),
    val postfix: String = "x",
) {
    /**
     * Rebuilt on every read; with the defaults it yields labels such as 0.5x, 1.0x and 2.0x,
     * because a Float prints with its decimal part.
     */
    val speedLabels: List<String>
        get() = buildList { playbackSpeedValues.forEach { add("${it.value}$postfix") } }

    enum class SpeedValue(val value: Float) : Parcelable {
        MIN(0.5f),
        LOW(0.75f),
        NORMAL(1f),
        MEDIUM(1.25f),
        FAST_MEDIUM(1.5f),
        FAST(1.75f),
        MAX(2f);

        class SpeedValueCreator : Parcelable.Creator<SpeedValue> {
            override fun createFromParcel(parcel: Parcel): SpeedValue {
                // Throws if the parcel holds null or a name that matches no constant.
                return SpeedValue.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SpeedValue?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0;
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpeedValue> = SpeedValueCreator()
        }
    }
}
