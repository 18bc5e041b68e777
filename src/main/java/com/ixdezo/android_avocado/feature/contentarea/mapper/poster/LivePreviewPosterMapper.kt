/*
 * Picks the poster shape for a live channel preview from the channel type and the group's
 * appearance type. mapSingle dispatches on the channel type to a resolver. Each resolver asks
 * ProfileStyleProvider for the profile style on every call, so a profile switch affects the next
 * mapping without a new mapper.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper.poster

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile

class LivePreviewPosterMapper(
    private val profileStyleProvider: ProfileStyleProvider
) : Mapper<Pair<ChannelType, ContentGroup.AppearanceType>, ContentGroup.PosterType> {

    /**
     * Adult profiles get SQUARE whatever the appearance. Kids profiles get PLAYLIST_ITEM for
     * WITH_TRAILERS groups and CIRCLE otherwise; for example, kids with SIMPLE gives CIRCLE.
     */
    private fun resolveIpPosterType(groupType: ContentGroup.AppearanceType) = when (profileStyleProvider.getProfileStyle()) {
        StyleProfile.AdultProfile -> ContentGroup.PosterType.SQUARE
        StyleProfile.KidsProfile -> {
            if (groupType == ContentGroup.AppearanceType.WITH_TRAILERS) {
                ContentGroup.PosterType.PLAYLIST_ITEM
            } else {
                ContentGroup.PosterType.CIRCLE
            }
        }
    }

    /**
     * Returns the same result as resolveIpPosterType for every profile and appearance, so editing
     * only one makes IP and virtual channels diverge.
     */
    private fun resolveVirtualPosterType(groupType: ContentGroup.AppearanceType) = when (profileStyleProvider.getProfileStyle()) {
        StyleProfile.AdultProfile -> ContentGroup.PosterType.SQUARE
        StyleProfile.KidsProfile -> {
            if (groupType == ContentGroup.AppearanceType.WITH_TRAILERS) {
                ContentGroup.PosterType.PLAYLIST_ITEM
            } else {
                ContentGroup.PosterType.CIRCLE
            }
        }
    }

    /**
     * The when covers exactly IP and VIRTUAL without an else branch, so a new ChannelType must be
     * handled here.
     */
    override fun mapSingle(source: Pair<ChannelType, ContentGroup.AppearanceType>) = when (source.first) {
        ChannelType.IP -> resolveIpPosterType(source.second)
        ChannelType.VIRTUAL -> resolveVirtualPosterType(source.second)
    }
}
