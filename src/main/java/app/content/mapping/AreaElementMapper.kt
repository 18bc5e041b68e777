/*
 * Turns domain area elements into content area UI items by checking each element's runtime type
 * and handing it to the matching specialised mapper. mapList walks a list in order. A
 * ContentAreasGroup is first converted to ContentAreaData and then expanded by the
 * profile-dependent rule in mapContentAreas. Every other element goes through mapSingle and yields
 * one item. Content groups are split further by type and trailer flag. An element with no matching
 * branch is logged and still yields an empty placeholder item.
 */
package app.content.mapping

import app.home.contentarea.ContentAreaItem
import app.home.contentarea.EmptyElementUiModel
import app.home.contentarea.GiveawayElementUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.banner.info_banner.MobileInfoBanner
import com.ixdezo.android.domain.model.content.AreaElement
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android.domain.model.content.ContentAreasGroup
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.PromotionGroup
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsAreaElement
import com.ixdezo.android_avocado.feature.home.mapper.ContentAreaDataMapper
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoUIBanners
import contentarea.ContentAreaMapper2 as ContentAreaBannerMapper
import giveaway.ui.GiveawayAreaElementUiModel
import logging.Logger
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

class AreaElementMapper(
    private val contentGroupUiMapper: ContentGroupDetailMapper,
    private val videoGroupUiMapper: ContentGroupMapper2,
    private val compilationsGroupUiMapper: ContentGroupMapper,
    private val promotionGroupUiMapper: PromotionGroupMapper,
    private val contentAreaBannerMapper: ContentAreaBannerMapper,
    private val contentAreaDataMapper: ContentAreaDataMapper,
    private val bannerMapper: AvocadoBannerMapper,
    private val chipsGroupUiMapper: ChipsGroupMapper,
    private val styleProfileProvider: ProfileStyleProvider,
    private val infoBannerMapper: MobileInfoBannerMapper,
) : Mapper2<AreaElement, ContentAreaItem> {

    /**
     * The when checks run top to bottom and the first matching type wins, so the order of the
     * branches matters if an element implements more than one of these types.
     */
    override fun mapSingle(source: AreaElement): ContentAreaItem =
        when {
            source is ContentGroup -> mapContentGroup(source)
            source is PromotionGroup -> promotionGroupUiMapper.mapSingle(source)
            source is AvocadoBanner -> {
                // An AvocadoUIBanners instance is returned as is, without going through
                // bannerMapper.
                if (source is AvocadoUIBanners) {
                    source
                } else {
                    bannerMapper.mapSingle(source)
                }
            }

            source is MobileInfoBanner -> infoBannerMapper.mapSingle(source)
            source is ChipsAreaElement -> chipsGroupUiMapper.mapSingle(source)
            source is GiveawayAreaElementUiModel -> GiveawayElementUiModel(
                giveawayElement = source,
            )

            else -> {
                // Logs the runtime class name of the unhandled element, then returns an empty
                // element instead of throwing, so the rest of the list still maps.
                Logger.log("Mapping for ${source::class.java.simpleName} not implemented")
                EmptyElementUiModel()
            }
        }

    /**
     * A null list yields an empty result. Output keeps input order, but one ContentAreasGroup can
     * become several items with the adult profile, or a single banner area with any other profile.
     */
    override fun mapList(list: List<AreaElement>?): List<ContentAreaItem> {
        val rst = mutableListOf<ContentAreaItem>()
        list?.let {
            it.forEach { row ->
                if (row is ContentAreasGroup) {
                    // This inner list shadows the parameter; it holds the group's areas converted
                    // to ContentAreaData before they are expanded.
                    val list = row.contentAreas.map {
                        contentAreaDataMapper.mapSingle(it)
                    }
                    rst.addAll(mapContentAreas(list))
                } else {
                    rst.add(mapSingle(row))
                }
            }
        }
        return rst
    }

    /**
     * With the adult profile each content area becomes its own item. Any other profile folds all
     * of them into one banner area.
     */
    private fun mapContentAreas(list: List<ContentAreaData>) =
        if (styleProfileProvider.getProfileStyle() == StyleProfile.AdultProfile) {
            contentAreaBannerMapper.createContentAreas(list)
        } else {
            listOf(contentAreaBannerMapper.createBannerArea(list))
        }

    /**
     * COMPILATIONS always goes to the compilations mapper whatever its trailer flag. Other types
     * use the video mapper only when playTrailer is exactly true, so null or false both fall
     * through to the detail mapper.
     */
    private fun mapContentGroup(group: ContentGroup) = when (group.type) {
        ContentGroup.Type.COMPILATIONS -> compilationsGroupUiMapper.mapSingle(group)
        else -> {
            if (group.playTrailer == true) {
                videoGroupUiMapper.mapSingle(group)
            } else {
                contentGroupUiMapper.mapSingle(group)
            }
        }
    }
}
