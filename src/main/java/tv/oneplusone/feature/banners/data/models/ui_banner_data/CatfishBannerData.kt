/*
 * Carries a catfish banner's texts, images and a details flag, exposes the action button text as
 * subtitle, and parcels itself field by field. The creator reads four parcelable texts, the inline
 * BannerImages and an int flag in the same order that writeToParcel writes them. Changing one side
 * without the other shifts every later read. The companion keeps one shared default built from
 * no-argument PopcornText values, BannerImages() and false.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornText

data class CatfishBannerData(
    override val title: PopcornText,
    override val description: PopcornText,
    private val actionButtonTitle: PopcornText,
    private val closeButtonTitle: PopcornText,
    private val bannerImages: BannerImages,
    private val isDetailsAvailable: Boolean
) : BannerData, Parcelable {
    override val subtitle: PopcornText
        get() = actionButtonTitle

    override val images: BannerImages
        get() = bannerImages

    class CatfishBannerCreator : Parcelable.Creator<CatfishBannerData> {
        override fun createFromParcel(parcel: Parcel): CatfishBannerData {
            // BannerImages is written inline rather than through writeParcelable, so it carries no
            // class name and must be read directly with its own creator.
            return CatfishBannerData(
                parcel.readParcelable(CatfishBannerData::class.java.classLoader),
                parcel.readParcelable(CatfishBannerData::class.java.classLoader),
                parcel.readParcelable(CatfishBannerData::class.java.classLoader),
                parcel.readParcelable(CatfishBannerData::class.java.classLoader),
                BannerImages.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CatfishBannerData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(actionButtonTitle, flags)
        dest.writeParcelable(closeButtonTitle, flags)
        bannerImages.writeToParcel(dest, flags)
        // The flag is stored as an int, and the reader maps any non-zero value to true.
        dest.writeInt(if (isDetailsAvailable) 1 else 0)
    }

    companion object CatfishBannerCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<CatfishBannerData> = CatfishBannerCreator()

        private val DEFAULT = CatfishBannerData(
            PopcornText(),
            PopcornText(),
            PopcornText(),
            PopcornText(),
            BannerImages(),
            false
        )

        /**
         * Every access returns the same DEFAULT object, not a fresh copy.
         */
        val DEFAULT_INSTANCE get() = DEFAULT
    }

}
