/*
 * Supplies display data for catfish banners as string resource ids chosen by banner type, and
 * turns that same data into resolved text for callers that use the other banner module's types.
 * getBannerData is the single source of the ids; produce goes through it, so changing an entry
 * there changes both outputs.
 */
package com.ixdezo.android_avocado.feature.catfish.providers

import app.banners.source.CatfishDataProducer
import app.resources2.ResourceProvider
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.objects.PopcornText
import com.ixdezo.android.domain.model.banner.CatfishBannerType
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerData
import com.ixdezo.android.domain.providers.catfish.CatfishDataProvider
import tv.oneplusone.feature.banners.data.models.ui_banner_data.BannerImages

/**
 * Provides banner data for different catfish banner types, mapping each type
 * to default display text resources.
 */
class AvocadoCatfishDataProvider(
    private val resourceProvider: ResourceProvider,
) : CatfishDataProvider, CatfishDataProducer {

    /**
     * The external type is converted by constant name, so both enums must keep matching names; a
     * name with no match makes valueOf throw, and the two types rejected by getBannerData also
     * throw here. For example, SUPER_POWER maps to the domain SUPER_POWER and yields
     * catfish_sp_title.
     */
    override fun produce(type: tv.oneplusone.feature.banners.data.type.CatfishBannerType) =
        getBannerData(CatfishBannerType.valueOf(type.name)).let {
            // Only the title, description and CTA ids are resolved to text; price and price suffix
            // are dropped, while the close title, images and details flag are fixed defaults.
            tv.oneplusone.feature.banners.data.models.ui_banner_data.CatfishBannerData(
                title = PopcornText(resourceProvider.getString(it.titleResId)),
                description = PopcornText(resourceProvider.getString(it.descriptionResId)),
                actionButtonTitle = PopcornText(resourceProvider.getString(it.ctaResId)),
                closeButtonTitle = PopcornText(),
                bannerImages = BannerImages(),
                isDetailsAvailable = false,
            )
        }

    /**
     * Returns [CatfishBannerData] for the provided [bannerType].
     *
     * @param bannerType The type of catfish banner to retrieve data for.
     * @return The corresponding [CatfishBannerData] containing the banner's display data.
     */
    override fun getBannerData(bannerType: CatfishBannerType): CatfishBannerData {
        // Being an expression over an enum without else, this when must stay exhaustive, so adding
        // a banner type forces a decision here.
        return when (bannerType) {
            // Each entry uses the same empty resource for CTA, price and price suffix, so entries
            // differ only in title and description.
            CatfishBannerType.LIGHT_START -> CatfishBannerData(
                titleResId = R.string.catfish_ls_title,
                descriptionResId = R.string.catfish_ls_subtitle,
                ctaResId = R.string.empty,
                price = R.string.empty,
                priceSuffix = R.string.empty
            )

            CatfishBannerType.SUPER_POWER -> CatfishBannerData(
                titleResId = R.string.catfish_sp_title,
                descriptionResId = R.string.catfish_sp_subtitle,
                ctaResId = R.string.empty,
                price = R.string.empty,
                priceSuffix = R.string.empty
            )

            CatfishBannerType.SUPER_POWER_PLUS -> CatfishBannerData(
                titleResId = R.string.catfish_sp_plus_title,
                descriptionResId = R.string.catfish_sp_plus_subtitle,
                ctaResId = R.string.empty,
                price = R.string.empty,
                priceSuffix = R.string.empty
            )

            // getRegistrationBanner in the banner provider reads this entry.
            CatfishBannerType.AUTH_CATFISH -> CatfishBannerData(
                titleResId = R.string.catfish_title,
                descriptionResId = R.string.catfish_subtitle,
                ctaResId = R.string.empty,
                price = R.string.empty,
                priceSuffix = R.string.empty
            )

            // The super power order bought and not yet paid (PromoBannersProviderImpl).
            CatfishBannerType.SUPER_POWER_STATE_2 -> CatfishBannerData(
                titleResId = R.string.super_power_state2_title,
                descriptionResId = R.string.super_power_state2_description,
                ctaResId = R.string.empty,
                price = R.string.empty,
                priceSuffix = R.string.empty
            )

            // No banner of this version shows these types, so none has display texts.
            CatfishBannerType.SUPER_POWER_PLUS_WARNING,
            CatfishBannerType.AGE_21_VERIFICATION -> throw IllegalArgumentException("No catfish banner data for $bannerType")
        }
    }
}
