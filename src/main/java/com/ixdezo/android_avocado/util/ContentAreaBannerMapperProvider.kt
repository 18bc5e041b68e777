/*
 * Picks the ContentAreaBannerMapper from the is_tablet boolean resource: the tablet implementation
 * when it is true, the phone one otherwise.
 */
package com.ixdezo.android_avocado.util

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaBannerMapper
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaBannerMapperPhoneImpl
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaBannerMapperTabletImpl

class ContentAreaBannerMapperProvider(
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * Each call reads the resource again and returns a new mapper instance that shares this
     * ResourcesProvider.
     */
    fun createBannerMapper(): ContentAreaBannerMapper {
        val isTablet = resourcesProvider.getBoolean2(R.bool.is_tablet)
        return if (isTablet) {
            ContentAreaBannerMapperTabletImpl(resourcesProvider = resourcesProvider)
        } else {
            ContentAreaBannerMapperPhoneImpl(resourcesProvider = resourcesProvider)
        }
    }
}
