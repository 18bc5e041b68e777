/*
 * Reads and writes a ContentItem to an Android Parcel as six strings, then two ints, then a
 * boolean sent as 1 or 0. Both methods must use the same order because Parcel values are read back
 * by position.
 */
package app.asset2

import android.os.Parcel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.ContentItem
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType

internal object ContentItemParcelHelper {

    fun readContentItem(p: Parcel): ContentItem {
        return ContentItem(
            dataType = DataType.valueOf(p.readString() ?: DataType.ASSET.name),
            title = p.readString() ?: "",
            imageUrl = p.readString(),
            subtitle = p.readString(),
            ageRate = p.readString(),
            playableUuid = p.readString() ?: "",
            contentType = p.readInt(),
            durationMin = p.readInt(),
            isPinProtected = p.readInt() == 1,
        )
    }

    // Field order must match readContentItem.
    fun writeContentItem(item: ContentItem, dest: Parcel, flags: Int) {
        dest.writeString(item.c().name)
        dest.writeString(item.n())
        dest.writeString(item.getImageUrl())
        dest.writeString(item.o())
        dest.writeString(item.d())
        dest.writeString(item.e())
        dest.writeInt(item.j())
        dest.writeInt(item.l())
        dest.writeInt(if (item.i()) 1 else 0)
    }
}
