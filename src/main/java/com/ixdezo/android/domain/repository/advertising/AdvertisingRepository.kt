package com.ixdezo.android.domain.repository.advertising

import com.ixdezo.android.domain.model.advertising.AdBanner

/**
 * Supplies the advertising banner shown with a piece of content.
 */
interface AdvertisingRepository {
    suspend fun getAdBanner(contentId: String): AdBanner
}
