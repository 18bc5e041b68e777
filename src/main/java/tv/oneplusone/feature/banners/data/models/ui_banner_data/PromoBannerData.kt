/*
 * Carries a promo banner's texts, images and a plain-string full description, and exposes the
 * action button text as subtitle. It parcels itself in this order: title, description, images,
 * action title, close title, full description. The creator must read the fields in that same
 * order.
 */
package tv.oneplusone.feature.banners.data.models.ui_banner_data

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornText

open class PromoBannerData(
    override val title: PopcornText,
    override val description: PopcornText,
    private val bannerImages: BannerImages,
    private val actionButtonTitle: PopcornText,
    private val closeButtonTitle: PopcornText,
    val fullDescription: String
) : AreaBannerData, Parcelable {

    override val subtitle: PopcornText
        get() = actionButtonTitle

    override val images: BannerImages
        get() = bannerImages

    class PromoBannerDataCreator : Parcelable.Creator<PromoBannerData> {
        /**
         * The images sit between description and the action title because writeToParcel puts them
         * there, inline and without a class name.
         */
        override fun createFromParcel(parcel: Parcel): PromoBannerData {
            return PromoBannerData(
                parcel.readParcelable(PromoBannerData::class.java.classLoader),
                parcel.readParcelable(PromoBannerData::class.java.classLoader),
                BannerImages.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(PromoBannerData::class.java.classLoader),
                parcel.readParcelable(PromoBannerData::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoBannerData?> {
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
        // The creator reads this back with readString()!!, so a parcel holding a null string at
        // this position makes createFromParcel throw.
        dest.writeString(fullDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoBannerData> = PromoBannerDataCreator()
    }
}
