/*
 * Carries an asset id, asset type and orientation flag for auto-play through a Parcel, reading the
 * fields back in the same order they were written.
 */
package com.ixdezo.android_avocado.feature.assetdetail.args

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixdezo.android.domain.model.asset.Asset

@Keep
data class AutoPlayConfig(
    val assetId: String,
    val assetType: Asset.AssetType = Asset.AssetType.MOVIE,
    val landscapeOrientation: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetId)
        // The enum is stored by name, so valueOf on read throws for a name with no matching
        // constant.
        dest.writeString(assetType.name)
        // True is stored as 1 and false as 0, and reading treats any nonzero value as true.
        dest.writeInt(if (landscapeOrientation) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AutoPlayConfig> {
        override fun createFromParcel(parcel: Parcel): AutoPlayConfig {
            // The !! assertions throw if a string slot reads back null.
            return AutoPlayConfig(
                assetId = parcel.readString()!!,
                assetType = Asset.AssetType.valueOf(parcel.readString()!!),
                landscapeOrientation = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AutoPlayConfig?> {
            return arrayOfNulls(size)
        }
    }
}
