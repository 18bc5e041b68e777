/*
 * Epoxy model that uses AreaDoubleBannerModel unchanged, so it loads each preview's default image.
 */
package com.ixdezo.android_avocado.feature.home.preview

import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class AreaDoubleSquareBannerModel : AreaDoubleBannerModel(), AreaBannerModel
