/*
 * Defines a closed set of two parcelable preview markers for grid loaders, each carrying only a
 * string id. Each subclass writes its id as one string in writeToParcel, and its nested Creator
 * reads that same single string back into a new instance, so the write and read steps must stay in
 * step. The CREATOR companion fields expose those creators to Android's parcel unmarshalling.
 */
package tv.oneplusone.core.ui.tv.recycler.preview

import android.os.Parcel
import android.os.Parcelable

sealed class GridLoaderPreview: Parcelable {

    class IxveTixGridLoaderPreview(
        private val id: String = "AssetGridPreviewLoader"
    ): GridLoaderPreview() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        class IxveTixGridLoaderPreviewCreator:
            Parcelable.Creator<IxveTixGridLoaderPreview>
        {
            override fun createFromParcel(parcel: Parcel): IxveTixGridLoaderPreview {
                // This reads back the string written by writeToParcel; if the parcel yields null
                // here, the !! throws NullPointerException rather than using the default id.
                return IxveTixGridLoaderPreview(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IxveTixGridLoaderPreview?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IxveTixGridLoaderPreview> = IxveTixGridLoaderPreviewCreator()
        }
    }

    class ContentGroupGridLoaderPreview(
        private val id: String = "ContentGroupGridPreviewLoader"
    ): GridLoaderPreview() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        class ContentGroupGridLoaderPreviewCreator:
            Parcelable.Creator<ContentGroupGridLoaderPreview>
        {
            override fun createFromParcel(parcel: Parcel): ContentGroupGridLoaderPreview {
                return ContentGroupGridLoaderPreview(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ContentGroupGridLoaderPreview?> =
                arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentGroupGridLoaderPreview> = ContentGroupGridLoaderPreviewCreator()
        }
    }
}
