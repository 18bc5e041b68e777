/*
 * Holds up to four optional image sources for a banner and parcels them as four nullable
 * Parcelable entries in a fixed order. writeToParcel and the creator must list the fields in the
 * same order, because a Parcel is read back by position. The no-argument constructor gives
 * all-null images, which the default instances of CatfishBannerData and SimpleBannerData use.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornImageSource

data class BannerImages(
    val bgBannerImageUrl: PopcornImageSource? = null,
    private val backDropImageUrl: PopcornImageSource? = null,
    val accent: PopcornImageSource? = null,
    private val secondAccentImage: PopcornImageSource? = null
) : Parcelable {
    class BannerImagesCreator : Parcelable.Creator<BannerImages> {
        override fun createFromParcel(parcel: Parcel): BannerImages {
            // A null written by writeParcelable reads back as null here, so missing images survive
            // the round trip.
            return BannerImages(
                parcel.readParcelable(BannerImages::class.java.classLoader),
                parcel.readParcelable(BannerImages::class.java.classLoader),
                parcel.readParcelable(BannerImages::class.java.classLoader),
                parcel.readParcelable(BannerImages::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BannerImages?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bgBannerImageUrl, flags)
        dest.writeParcelable(backDropImageUrl, flags)
        dest.writeParcelable(accent, flags)
        dest.writeParcelable(secondAccentImage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerImages> = BannerImagesCreator()
    }
}
