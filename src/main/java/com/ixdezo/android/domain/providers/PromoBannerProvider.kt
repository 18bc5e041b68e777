/*
 * Declares a provider whose getPromoBanners returns a Single of unspecified element type.
 */
package com.ixdezo.android.domain.providers

import com.ixdezo.android.domain.model.banner.promoBanner.PromoBanner
import io.reactivex.Single

interface PromoBannerProvider <B:PromoBanner> {
    fun getPromoBanners(): Single<*>
}
