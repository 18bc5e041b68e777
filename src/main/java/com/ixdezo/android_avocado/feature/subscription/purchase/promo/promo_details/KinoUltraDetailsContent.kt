/*
 * Holds the texts, images and button colors of one promo details screen, serves them through the
 * PromoDetailsContent accessors, and lets the whole object travel through a Parcel. writeToParcel
 * and KinoUltraDetailsCreator.createFromParcel form a matched pair. The seven parcelable fields go
 * out and come back in one fixed order, and the appearance data follows them. Any change to the
 * field list must be made in both places at the same position.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android.core.objects.PopcornText

class KinoUltraDetailsContent(
    private val titleRes: PopcornText,
    private val subTitleRes: PopcornText,
    private val bottomTextRes: PopcornText,
    private val mainButton: PopcornText,
    private val secondButton: PopcornText,
    private val image: PopcornImageSource,
    private val background: PopcornImageSource,
    private val appearanceData: PromoDetailsAppearanceData
) : PromoDetailsContent, Parcelable {

    override fun getImage(): PopcornImageSource = image

    override fun getAppearanceData(): PromoDetailsAppearanceData = appearanceData

    /**
     * The accessors do not follow the constructor names: the heading comes from secondButton, the
     * description from mainButton, the button text from titleRes, the footer from subTitleRes and
     * the disclaimer from bottomTextRes.
     */
    override fun getHeading(): PopcornText = secondButton
    override fun getDescription(): PopcornText = mainButton

    override fun getButtonText(): PopcornText = titleRes
    override fun getFooterText(): PopcornText = subTitleRes
    override fun getDisclaimer(): PopcornText = bottomTextRes
    override fun getBackgroundImage(): PopcornImageSource = background

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleRes, flags)
        dest.writeParcelable(subTitleRes, flags)
        dest.writeParcelable(bottomTextRes, flags)
        dest.writeParcelable(mainButton, flags)
        dest.writeParcelable(secondButton, flags)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(background, flags)
        // The appearance data is written inline rather than through writeParcelable, so no class
        // name comes before it, and the reader must call its CREATOR directly at this same point.
        appearanceData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KinoUltraDetailsContent> = KinoUltraDetailsCreator()
    }

    class KinoUltraDetailsCreator : Parcelable.Creator<KinoUltraDetailsContent> {
        override fun createFromParcel(parcel: Parcel): KinoUltraDetailsContent {
            return KinoUltraDetailsContent(
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(KinoUltraDetailsContent::class.java.classLoader)!!,
                PromoDetailsAppearanceData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KinoUltraDetailsContent?> {
            return arrayOfNulls(size)
        }
    }
}
