/*
 * Parcelize Parceler that writes an AssetAuxInfo.ContentItem field by field and reads it back.
 * create must read in exactly the order write writes, so adding or reordering a field means
 * changing both together.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import android.os.Parcel
import kotlinx.parcelize.Parceler

object ContentItemParceler : Parceler<AssetAuxInfo.ContentItem> {

    /**
     * A null dataType string falls back to "ASSET", while an unknown name makes valueOf throw;
     * null name and parentId become empty, and imageUrl, externalId and objectId stay nullable.
     */
    override fun create(parcel: Parcel): AssetAuxInfo.ContentItem = AssetAuxInfo.ContentItem(
        dataType = AssetAuxInfo.DataType.valueOf(parcel.readString() ?: "ASSET"),
        name = parcel.readString().orEmpty(),
        imageUrl = parcel.readString(),
        externalId = parcel.readString(),
        objectId = parcel.readString(),
        parentId = parcel.readString().orEmpty(),
        lastWatchedPosition = parcel.readInt(),
        duration = parcel.readInt(),
        isPurchased = parcel.readInt() == 1
    )

    override fun AssetAuxInfo.ContentItem.write(parcel: Parcel, flags: Int) {
        parcel.writeString(dataType.name)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(externalId)
        parcel.writeString(objectId)
        parcel.writeString(parentId)
        parcel.writeInt(lastWatchedPosition)
        parcel.writeInt(duration)
        // The Boolean is stored as an Int, and create treats only 1 as true.
        parcel.writeInt(if (isPurchased) 1 else 0)
    }
}
