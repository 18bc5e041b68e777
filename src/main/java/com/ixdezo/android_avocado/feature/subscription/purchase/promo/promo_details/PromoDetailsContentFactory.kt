/*
 * Maps a PromoOrderType to the content of a promo details screen. contentFor picks one private
 * builder for each supported type and returns null for every other type. Each builder makes a new
 * content object from string, drawable and colour resource ids. Only the Kino Ultra and Nasnaga
 * builders use the injected ResourceProvider, to look up their image URL string at the moment of
 * the call. The SUPER_POWER_PLUS builder also takes a flag that chooses between two text sets for
 * the same screen.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details

import app.resources2.ResourceProvider
import app.text.PopcornTexts
import com.ixdezo.android.core.objects.PopcornImageSource
import com.ixdezo.android.domain.model.banner.promoBanner.PromoOrderType
import com.ixdezo.android_avocado.R

class PromoDetailsContentFactory(
    private val resourcesProvider: ResourceProvider
) {

    /**
     * The flag is read only for SUPER_POWER_PLUS, so contentFor(NASNAGA, true) still returns the
     * Nasnaga content. Any PromoOrderType without a branch gives null, and callers must handle a
     * screen with no content.
     */
    fun contentFor(promoOrderType: PromoOrderType, superPowerPlusPlusEnabled: Boolean = false): PromoDetailsContent? = when (promoOrderType) {
        PromoOrderType.SUPER_POWER_PLUS -> createSuperPowerPlusContent(superPowerPlusPlusEnabled)
        PromoOrderType.NASNAGA -> createNasnagaContent()
        PromoOrderType.KINO_ULTRA -> createKinoUltraContent()
        else -> null
    }

    private fun createKinoUltraContent(): PromoDetailsContent {
        // The texts stay as resource ids wrapped by createWithDefaultText, but the image URL
        // string is read now, so each call reflects the current value of that resource. The last
        // two colour arguments are the same colour.
        return KinoUltraDetailsContent(
            titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_kino_ultra_first_button),
            subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_kino_ultra_second_button),
            bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_kino_ultra_exp_time),
            mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_kino_ultra_device_and_pay),
            secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_kino_ultra_title),
            image = PopcornImageSource.ofUrl(resourcesProvider.getStringOrEmpty(R.string.str_kino_ultra_promo_url)),
            background = PopcornImageSource.ofColor(R.drawable.promo_kino_ultra_background),
            appearanceData = PromoDetailsAppearanceData(
                R.color.default_background,
                R.color.royal_blue,
                R.color.royal_blue
            )
        )
    }

    private fun createNasnagaContent(): PromoDetailsContent {
        // Has the same shape as the Kino Ultra builder and differs only in its resource ids and in
        // using purple for both of the last two colours.
        return NasnagaDetailsContent(
            titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_nasnaga_button),
            subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_nasnaga_title),
            bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_nasnaga_exp_time),
            mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_nasnaga_device_and_pay),
            secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_promo_nasnaga_sub_title),
            image = PopcornImageSource.ofUrl(resourcesProvider.getStringOrEmpty(R.string.str_nasnaga_promo_url)),
            background = PopcornImageSource.ofColor(R.drawable.promo_nasnaga_background),
            appearanceData = PromoDetailsAppearanceData(
                R.color.default_background,
                R.color.purple,
                R.color.purple
            )
        )
    }

    private fun createSuperPowerPlusContent(superPowerPlusPlusEnabled: Boolean): PromoDetailsContent {
        // Both branches build SuperPowerPlusCatfishContent with the same button texts, image,
        // background and colours; only titleRes, subTitleRes and bottomTextRes change. Through
        // that class's getters, true gives the button text lbl_promo_main_button and the footer
        // lbl_promo_super_power_plus_device_and_pay. False gives lbl_promo_super_power_plus_title
        // and lbl_promo_super_power_plus_sub_title, and its disclaimer comes from the
        // _exp_time_third string instead of _exp_time.
        val content = when (superPowerPlusPlusEnabled) {
            true -> SuperPowerPlusCatfishContent(
                titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_main_button),
                subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_device_and_pay),
                bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_exp_time),
                mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_buy),
                secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_top_up_balance_first_button),
                image = PopcornImageSource.ofColor(R.drawable.gift_big),
                background = PopcornImageSource.ofColor(R.drawable.promo_super_power_plus_background),
                appearanceData = PromoDetailsAppearanceData(
                    R.color.white,
                    R.color.shamrock,
                    R.color.white
                )
            )

            false -> SuperPowerPlusCatfishContent(
                titleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_title),
                subTitleRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_sub_title),
                bottomTextRes = PopcornTexts.createWithDefaultText(R.string.lbl_promo_super_power_plus_exp_time_third),
                mainButton = PopcornTexts.createWithDefaultText(R.string.lbl_buy),
                secondButton = PopcornTexts.createWithDefaultText(R.string.lbl_top_up_balance_first_button),
                image = PopcornImageSource.ofColor(R.drawable.gift_big),
                background = PopcornImageSource.ofColor(R.drawable.promo_super_power_plus_background),
                appearanceData = PromoDetailsAppearanceData(
                    R.color.white,
                    R.color.shamrock,
                    R.color.white
                )
            )
        }
        return content
    }
}
