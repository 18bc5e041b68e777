/*
 * Wraps a SimpleBannerData as an AreaBanner and makes it Parcelable by handing both directions of
 * parcelling to the wrapped data, so the parcel holds only the SimpleBannerData fields.
 */
package tv.oneplusone.feature.banners.data.models.area_banners.blocked_banner

import android.os.Parcel
import android.os.Parcelable
import tv.oneplusone.feature.banners.data.models.area_banners.AreaBanner
import tv.oneplusone.feature.banners.data.models.ui_banner_data.SimpleBannerData

class BlockedBanner(override val bannerData: SimpleBannerData) : AreaBanner, Parcelable {
    class BlockedBannerCreator : Parcelable.Creator<BlockedBanner> {
        override fun createFromParcel(parcel: Parcel): BlockedBanner {
            // Reads back exactly what writeToParcel wrote: the SimpleBannerData layout, with no
            // header of this class in front of it.
            return BlockedBanner(SimpleBannerData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BlockedBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        bannerData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockedBanner> = BlockedBannerCreator()
    }
}
