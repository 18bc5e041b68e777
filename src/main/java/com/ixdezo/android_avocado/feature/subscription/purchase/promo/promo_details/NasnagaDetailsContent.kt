/*
 * Bundles the texts, images and appearance data of a promo details screen, exposes them through
 * the PromoDetailsContent getters, and makes the object parcelable. The Parcel layout is
 * positional: seven parcelable values in constructor order, then the appearance data ints.
 * NasnagaDetailsCreator rebuilds the object by reading in exactly that order, so the writer and
 * the reader must change together.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android.core.objects.PopcornText

class NasnagaDetailsContent(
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
     * The getters map fields crosswise: the heading returns secondButton, the description
     * mainButton, the button text titleRes, the footer subTitleRes and the disclaimer
     * bottomTextRes, so values must be passed to the constructor with this mapping in mind.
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
        // Written without a class name header, unlike the fields above, so createFromParcel reads
        // it by calling PromoDetailsAppearanceData.CREATOR directly after the seventh parcelable.
        appearanceData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NasnagaDetailsContent> = NasnagaDetailsCreator()
    }

    class NasnagaDetailsCreator : Parcelable.Creator<NasnagaDetailsContent> {
        override fun createFromParcel(parcel: Parcel): NasnagaDetailsContent {
            return NasnagaDetailsContent(
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                parcel.readParcelable(NasnagaDetailsContent::class.java.classLoader)!!,
                PromoDetailsAppearanceData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NasnagaDetailsContent?> {
            return arrayOfNulls(size)
        }
    }
}
