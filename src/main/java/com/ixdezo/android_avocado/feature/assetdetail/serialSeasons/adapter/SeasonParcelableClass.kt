/*
 * Wraps a ContentItem so it can be written to and read from a Parcel. ContentItemParcelHelper does
 * both directions, so its read must consume fields in the order its write produced them.
 */
package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter

import android.os.Parcel
import android.os.Parcelable

import app.asset2.ContentItemParcelHelper

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem

data class SeasonParcelableClass(val external: ContentItem) : Parcelable {
    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ContentItemParcelHelper.writeContentItem(external, dest, flags)
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field that every
     * Parcelable needs in order to be rebuilt.
     */
    companion object CREATOR : Parcelable.Creator<SeasonParcelableClass> {

        override fun createFromParcel(parcel: Parcel): SeasonParcelableClass {
            return SeasonParcelableClass(ContentItemParcelHelper.readContentItem(parcel))
        }

        override fun newArray(size: Int): Array<SeasonParcelableClass?> {
            // Android fills the slots afterwards, so they start as nulls.
            return arrayOfNulls(size)
        }
    }
}
