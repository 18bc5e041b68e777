/*
 * Holds one content-area tile and carries it across Android Parcel boundaries by hand.
 * writeToParcel writes the ten properties in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order. toMenuItem turns the tile into a player click action that carries
 * type, uuid, title and the three flags. It drops assetId, order and both image strings.
 */
package com.ixdezo.android_avocado.feature.home.model

import player.action.PlayerAction
import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.domain.model.content.ContentAreaMenuItem

/**
 * Type, pin state and isPeltaVio are private, so outside code reaches them only through toMenuItem
 * or the parcel.
 */
data class ContentAreaData(
    private val type: ContentAreaMenuItem.Type,
    val uuid: String,
    val assetId: String,
    val order: Int,
    val title: String,
    val image: String,
    val image16x9: String,
    private val pinProtected: Boolean,
    private val pinValidated: Boolean,
    private val isPeltaVio: Boolean
) :
    Parcelable {

    fun toMenuItem(groupBanner: Boolean): PlayerAction.AreaPreviewClick {
        // The action's uuid is filled from uuid, not from this object's assetId field, and isGroupBanner
        // comes from the caller's groupBanner flag.
        return PlayerAction.AreaPreviewClick(
            type = type,
            uuid = uuid,
            label = title,
            pinProtected = pinProtected,
            pinValidated = pinValidated,
            isGroupBanner = groupBanner,
            isPeltaVio = isPeltaVio
        )
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentAreaData> {

            // Each read must match writeToParcel field for field, because swapping two reads of
            // the same kind would mix values up without any error. A null string fails on the !!
            // operator, and an unknown type name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): ContentAreaData {
                return ContentAreaData(
                    type = ContentAreaMenuItem.Type.valueOf(parcel.readString()!!),
                    uuid = parcel.readString()!!,
                    assetId = parcel.readString()!!,
                    order = parcel.readInt(),
                    title = parcel.readString()!!,
                    image = parcel.readString()!!,
                    image16x9 = parcel.readString()!!,
                    pinProtected = parcel.readInt() != 0,
                    pinValidated = parcel.readInt() != 0,
                    isPeltaVio = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ContentAreaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * The enum is stored by its name, so renaming a Type constant stops a parcel written under the
     * old name from being read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(uuid)
            writeString(assetId)
            writeInt(order)
            writeString(title)
            writeString(image)
            writeString(image16x9)
            writeInt(if (pinProtected) 1 else 0)
            writeInt(if (pinValidated) 1 else 0)
            writeInt(if (isPeltaVio) 1 else 0)
        }
    }
}
