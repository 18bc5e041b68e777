package com.ixdezo.android_avocado.feature.catfish.data

import analytics.Source
import com.ixdezo.android_avocado.databinding.LayoutCatfishContainerBinding

/**
 * Request data used to initialize the authorization catfish banner.
 *
 * @property layout The [LayoutCatfishContainerBinding] layout holding the catfish banner views.
 * @property source The [Source] for analytics tracking.
 * @property onClick A lambda function to be executed when the catfish banner is clicked.
 */
class InitAuthorizationCatfishBannerRequestData(
    val layout: LayoutCatfishContainerBinding,
    val source: Source,
    val onClick: (Any?) -> Unit
) : InitCatfishBannerRequestData
