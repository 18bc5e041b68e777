/*
 * Defines two parcelable variants, each carrying a single Int limit that the sealed parent stores
 * privately as value. Each subclass writes and reads that Int itself.
 */
package com.ixdezo.tv.util.pagination

import android.os.Parcel
import android.os.Parcelable

/**
 * value is private with no getter, so code outside reaches the limit only through the subclasses.
 */
sealed class PaginationLimit(private val value: Int) : Parcelable {
    data class DefaultLimit(private val limit: Int) : PaginationLimit(limit) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the Int, and createFromParcel reads back exactly one Int, so the two must
         * stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(limit)
        }

        /**
         * The companion is named CREATOR so Android's Parcelable lookup finds the static field it
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<DefaultLimit> {
            override fun createFromParcel(parcel: Parcel): DefaultLimit {
                return DefaultLimit(parcel.readInt())
            }

            override fun newArray(size: Int): Array<DefaultLimit?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class FirstLimit(private val limit: Int): PaginationLimit(limit) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(limit)
        }

        /**
         * Reads the one Int written by writeToParcel above. newArray returns an all-null array for
         * the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<FirstLimit> {
            override fun createFromParcel(parcel: Parcel): FirstLimit {
                return FirstLimit(parcel.readInt())
            }

            override fun newArray(size: Int): Array<FirstLimit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
