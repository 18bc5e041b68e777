package com.ixdezo.android_avocado.feature.catfish.data

import analytics.Source
import com.ixdezo.android.domain.model.banner.promoBanner.AvocadoPromoBanner
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding

/**
 * Data class to hold the information required to initialize a promotional Catfish banner.
 *
 * @property layout The [LayoutCatfishContainerBinding] layout holding the catfish banner views.
 * @property promoBanners The list of promotional banners to choose from.
 * @property shouldForceMakeVisible A flag indicating whether the banner should be forced to be visible.
 * @property source The source from which the banner initialization is triggered, used for analytics tracking.
 * @property onClick A lambda function to be executed when the banner is clicked.
 */
data class InitPromoCatfishBannerRequestData(
    val layout: LayoutCatfishContainerBinding,
    val promoBanners: List<AvocadoPromoBanner>?,
    val shouldForceMakeVisible: Boolean,
    val source: Source,
    val onClick: (Any?) -> Unit
) : InitCatfishBannerRequestData
