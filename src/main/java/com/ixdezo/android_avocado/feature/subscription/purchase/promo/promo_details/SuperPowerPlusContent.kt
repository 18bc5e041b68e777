/*
 * Carries the same eight promo details values as SuperPowerPlusCatfishContent and uses the same
 * getter mapping, but its constructor takes bottomTextRes before subTitleRes. writeToParcel
 * follows that constructor order, and CREATOR reads the values back by position into the same
 * constructor. The companion also builds two private instances from fixed SUPER_POWER_PLUS
 * resource ids.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import android.os.Parcel
import android.os.Parcelable
import app.text.PopcornTexts
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android_avocado.R

class SuperPowerPlusContent(
    private val titleRes: PopcornText,
    private val bottomTextRes: PopcornText,
    private val subTitleRes: PopcornText,
    private val mainButton: PopcornText,
    private val secondButton: PopcornText,
    private val image: PopcornImageSource,
    private val background: PopcornImageSource,
    private val appearanceData: PromoDetailsAppearanceData
) : PromoDetailsContent, Parcelable {
    /**
     * As in the Catfish class, the heading comes from secondButton and the description from
     * mainButton, so the field names do not say where each text appears.
     */
    override fun getHeading(): PopcornText = secondButton

    override fun getDescription(): PopcornText = mainButton

    override fun getButtonText(): PopcornText = titleRes

    override fun getFooterText(): PopcornText = subTitleRes

    override fun getDisclaimer(): PopcornText = bottomTextRes

    override fun getImage(): PopcornImageSource = image

    override fun getBackgroundImage(): PopcornImageSource = background

    override fun getAppearanceData(): PromoDetailsAppearanceData = appearanceData

    override fun describeContents(): Int = 0

    /**
     * The second and third writes follow the constructor order (bottomTextRes, then subTitleRes).
     * Changing that order here or in the constructor, without changing the other, would give each
     * text to the wrong getter after unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(titleRes, flags)
        dest.writeParcelable(bottomTextRes, flags)
        dest.writeParcelable(subTitleRes, flags)
        dest.writeParcelable(mainButton, flags)
        dest.writeParcelable(secondButton, flags)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(background, flags)
        appearanceData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuperPowerPlusContent> =
            object : Parcelable.Creator<SuperPowerPlusContent> {
                // The arguments map by position to titleRes, bottomTextRes, subTitleRes,
                // mainButton, secondButton, image, background and then the inline appearance data.
                // A null Parcelable read fails at !! with a NullPointerException.
                override fun createFromParcel(parcel: Parcel) = SuperPowerPlusContent(
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    parcel.readParcelable(SuperPowerPlusContent::class.java.classLoader)!!,
                    PromoDetailsAppearanceData.CREATOR.createFromParcel(parcel)
                )

                // Required by Parcelable.Creator; returns an array of the requested size with
                // every slot null.
                override fun newArray(size: Int): Array<SuperPowerPlusContent?> = arrayOfNulls(size)
            }

        /**
         * Named arguments keep these instances correct whatever the order of the constructor
         * parameters. Through the getters, this one shows the heading
         * lbl_promo_super_power_plus_first_button, the description
         * lbl_promo_super_power_plus_second_button, the button text lbl_promo_main_button, the
         * footer lbl_promo_super_power_plus_device_and_pay and the disclaimer
         * lbl_promo_super_power_plus_exp_time.
         */
        private val DEFAULT_CONTENT = SuperPowerPlusContent(
            titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_main_button),
            subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_device_and_pay),
            bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_exp_time),
            mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_second_button),
            secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_first_button),
            image = PopcornImageSource.ofColor(R.drawable.gift_big),
            background = PopcornImageSource.ofColor(R.drawable.promo_super_power_plus_background),
            appearanceData = PromoDetailsAppearanceData(
                R.color.white,
                R.color.shamrock,
                R.color.white
            )
        )

        /**
         * Differs from DEFAULT_CONTENT in every text, using the plus_plus strings and the
         * _exp_time_third disclaimer, and in its gift_big_second image. The background and all
         * three colours are the same.
         */
        private val ALTERNATE_CONTENT = SuperPowerPlusContent(
            titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_plus_button_third),
            subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_plus_device_and_pay),
            bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_exp_time_third),
            mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_plus_second_button),
            secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_plus_first_button),
            image = PopcornImageSource.ofColor(R.drawable.gift_big_second),
            background = PopcornImageSource.ofColor(R.drawable.promo_super_power_plus_background),
            appearanceData = PromoDetailsAppearanceData(
                R.color.white,
                R.color.shamrock,
                R.color.white
            )
        )
    }
}
