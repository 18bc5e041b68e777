/*
 * Defines a closed set of error-screen themes, each with an optional style resource: Adult carries
 * one and Default carries none. Every theme is a singleton whose parcel form is one marker int.
 * Its CREATOR reads and discards that int and hands back the same object, so the instance stays
 * the same across parceling.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android_avocado.R

sealed class ErrorTheme(val styleRes: Int?) : Parcelable {
    object Adult : ErrorTheme(R.style.AdultContentRestrictionDialogFragment_Theme) {

        override fun describeContents(): Int = 0

        // Singleton: only a marker value is written.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Adult> = object : Parcelable.Creator<Adult> {
            override fun createFromParcel(parcel: Parcel): Adult {
                // The marker is read only to move the parcel past what writeToParcel wrote, so
                // later fields read correctly.
                parcel.readInt()
                return Adult
            }

            override fun newArray(size: Int): Array<Adult?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Default : ErrorTheme(null) {

        override fun describeContents(): Int = 0

        // Singleton: only a marker value is written.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                // The value is thrown away, and the one Default instance comes back whatever was
                // written.
                parcel.readInt()
                return Default
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }
}
