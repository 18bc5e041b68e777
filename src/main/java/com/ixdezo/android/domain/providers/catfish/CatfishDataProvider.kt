/*
 * Maps a catfish banner type to its banner data synchronously, returning a non-null
 * CatfishBannerData.
 */
package com.ixdezo.android.domain.providers.catfish

import com.ixdezo.android.domain.model.banner.CatfishBannerType
import com.ixdezo.android.domain.model.banner.catfish.CatfishBannerData

interface CatfishDataProvider {
    fun getBannerData(bannerType: CatfishBannerType): CatfishBannerData
}
