/*
 * Contract for turning a source value into a catfish banner subtype, or null.
 */
package com.ixdezo.android.data.feature.catfish

import com.ixdezo.android.domain.model.banner.catfish.CatfishBanner

interface CatfishBannerMapper<T, C : CatfishBanner> {
    fun map(source: T): C?
}
