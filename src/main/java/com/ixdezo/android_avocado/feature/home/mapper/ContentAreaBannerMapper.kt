/*
 * Declares the contract that turns content-area data into home-screen banners: implementations
 * supply toBanners and createKidsBanner, and build their previews and groups through the two
 * default methods here, so previews and groups built that way share the CONTENT_AREA type and an
 * empty title, and groups also get position 0.
 */
package com.ixdezo.android_avocado.feature.home.mapper

import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AvocadoUiBanner
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreviewGroup

interface ContentAreaBannerMapper {
    fun toBanners(areas: List<ContentAreaData>): List<AvocadoUiBanner>
    fun createKidsBanner(areas: List<ContentAreaData>): AvocadoUiBanner

    /**
     * Wraps the given areas unchanged with the chosen layout; the caller decides how many areas a
     * layout holds, and nothing here checks the count.
     */
    fun createPreview(
        areas: List<ContentAreaData>,
        layoutType: ContentAreaPreview.LayoutType
    ): ContentAreaPreview {
        return ContentAreaPreview(
            type = AvocadoBanner.Type.CONTENT_AREA,
            title = "",
            layoutType = layoutType,
            contentAreas = areas
        )
    }

    /**
     * The id is a new random value in 10000..11000 (both ends included) on each call, so the
     * same previews yield a different id each time.
     */
    fun createGroup(
        contentAreaPreviews: List<ContentAreaPreview>,
        spanSize: Int
    ) = ContentAreaPreviewGroup(
        title = "",
        position = 0,
        type = AvocadoBanner.Type.CONTENT_AREA,
        contentAreaPreviews = contentAreaPreviews,
        spanSize = spanSize,
        id = (10000L..11000L).random()
    )
}
