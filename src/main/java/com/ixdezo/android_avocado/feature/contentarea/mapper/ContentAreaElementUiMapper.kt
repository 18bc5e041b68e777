/*
 * Turns the elements of a content area into UI elements by dispatching on their runtime type to
 * the group, promotion, banner and chips mappers. mapList walks the list in order and, unlike
 * mapSingle, expands a ContentAreasGroup into banners whose form depends on the current profile
 * style. An element of a type with no mapping is logged and replaced by an UnknownGroupUiModel, so
 * it still takes one slot in the result.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android.domain.model.content.ContentAreasGroup
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsGroup
import com.ixdezo.android_avocado.feature.contentarea.uimodel.AreaUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.contentarea.uimodel.GroupUiElement
import com.ixdezo.android_avocado.feature.contentarea.uimodel.UnknownGroupUiModel
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaBannerMapper
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoUIBanners
import timber.log.Timber

class ContentAreaElementUiMapper(
    private val contentGroupMapper: ContentGroupUiMapper,
    private val videoGroupMapper: VideoGroupUiMapper,
    private val compilationsGroupMapper: CompilationsGroupUiMapper,
    private val promotionGroupMapper: PromotionGroupUiMapper,
    private val contentAreaBannerMapper: ContentAreaBannerMapper,
    private val contentAreaDataMapper: ContentAreaDataMapper,
    private val bannerMapper: BannerUiMapper,
    private val chipsGroupMapper: ChipsGroupUiMapper,
    private val styleProfileProvider: ProfileStyleProvider,
) : Mapper<AreaElement, AreaUiElement> {

    override fun mapSingle(source: AreaElement): AreaUiElement = when (source) {
        is ContentGroup -> mapGroup(source)
        is PromotionGroup -> promotionGroupMapper.mapSingle(source)
        is AvocadoBanner -> {
            // An AvocadoUIBanners value is already a UI element, so it is returned unchanged
            // instead of being mapped again.
            if (source is AvocadoUIBanners) {
                source
            } else {
                bannerMapper.mapSingle(source)
            }
        }

        is ChipsGroup -> chipsGroupMapper.mapSingle(source)
        else -> {
            // Logs the unmapped class name and returns a placeholder model, so one unknown element
            // never fails the whole area.
            Timber.e("Mapping for ${source::class.java.simpleName} not implemented")
            UnknownGroupUiModel()
        }
    }

    override fun mapList(source: List<AreaElement>?): List<AreaUiElement> {
        val elements = mutableListOf<AreaUiElement>()
        // A null or empty source gives an empty list; otherwise the output follows input order.
        source?.takeIf { it.isNotEmpty() }?.forEach {
            when (it) {
                is ContentAreasGroup -> {
                    // One ContentAreasGroup can add zero or more elements: each nested area is
                    // mapped to ContentAreaData and then turned into banners by the profile
                    // filter.
                    elements += applyProfileFilter(mappedContentAreas = it.contentAreas.map { area ->
                        contentAreaDataMapper.mapSingle(area)
                    })
                }

                else -> {
                    elements += mapSingle(it)
                }
            }
        }
        return elements
    }

    /**
     * Compilations are checked before the trailer flag, so a compilations group never goes to the
     * video mapper; a null playTrailer counts as false.
     */
    private fun mapGroup(group: ContentGroup): GroupUiElement = when (group.type) {
        ContentGroup.Type.COMPILATIONS -> compilationsGroupMapper.mapSingle(source = group)
        else -> if (group.playTrailer == true) {
            videoGroupMapper.mapSingle(source = group)
        } else {
            contentGroupMapper.mapSingle(source = group)
        }
    }

    private fun applyProfileFilter(mappedContentAreas: List<ContentAreaData>): List<AreaUiElement> {
        // Only AdultProfile yields one banner per area through toBanners; any other style
        // collapses all areas into a single kids banner.
        return when (styleProfileProvider.getProfileStyle()) {
            StyleProfile.AdultProfile -> contentAreaBannerMapper.toBanners(mappedContentAreas)
            else -> listOf(contentAreaBannerMapper.createKidsBanner(mappedContentAreas))
        }
    }
}
