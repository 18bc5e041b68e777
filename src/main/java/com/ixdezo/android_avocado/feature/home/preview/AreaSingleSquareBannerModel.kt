/*
 * Single-item banner that keeps the parent's default image loading unchanged.
 */
package com.ixdezo.android_avocado.feature.home.preview

import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class AreaSingleSquareBannerModel : AreaSingleBannerModel(), AreaBannerModel
