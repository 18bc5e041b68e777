/*
 * Carries a simple banner's title, description, images and two button texts, exposes the action
 * button text as subtitle, and is the whole payload that BlockedBanner parcels. writeToParcel and
 * the creator share one field order, with the images written inline in third place. The creator
 * reads the fields back by position, so both sides must change together. The companion keeps one
 * default built from no-argument PopcornText values and all-null images.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornText

class SimpleBannerData(
    override val title: PopcornText,
    override val description: PopcornText,
    private val bannerImages: BannerImages,
    private val actionButtonTitle: PopcornText,
    private val closeButtonTitle: PopcornText
) : AreaBannerData, Parcelable {
    override val subtitle: PopcornText
        get() = actionButtonTitle

    override val images: BannerImages
        get() = bannerImages

    class SimpleBannerCreator : Parcelable.Creator<SimpleBannerData> {
        override fun createFromParcel(parcel: Parcel): SimpleBannerData {
            // The texts are read with readParcelable, which uses this class's loader to resolve
            // the class name that writeParcelable stored before each value.
            return SimpleBannerData(
                parcel.readParcelable(SimpleBannerData::class.java.classLoader),
                parcel.readParcelable(SimpleBannerData::class.java.classLoader),
                BannerImages.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SimpleBannerData::class.java.classLoader),
                parcel.readParcelable(SimpleBannerData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SimpleBannerData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(description, flags)
        bannerImages.writeToParcel(dest, flags)
        dest.writeParcelable(actionButtonTitle, flags)
        dest.writeParcelable(closeButtonTitle, flags)
    }

    companion object SimpleBannerCompanion {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleBannerData> = SimpleBannerCreator()

        private val DEFAULT = SimpleBannerData(
            PopcornText(),
            PopcornText(),
            BannerImages(),
            PopcornText(),
            PopcornText()
        )

        /**
         * Every access returns the same DEFAULT object rather than a new one.
         */
        val DEFAULT_INSTANCE get() = DEFAULT
    }

}
