/*
 * Base for the poster mappers. getPosterType decides a ContentGroupUiModel's poster shape, either
 * from its image aspect ratio or by passing its provider and content type to the subclass's
 * mapSingle. Subclasses supply a StyleConfigProvider, which getVerticalPosterType and
 * getSmallPosterType read to vary shapes between adult and kids profiles.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper.poster

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentGroupUiModel

abstract class PosterTypeMapper : Mapper<Pair<String, Asset.AssetType>, ContentGroup.PosterType> {

    abstract fun getStyleConfigProvider(): StyleConfigProvider

    /**
     * A single sport event asset switches the whole group to the aspect ratio rule, even in a
     * mixed group, and this bypasses mapSingle's "epg" check. An empty asset list always goes to
     * mapSingle. Example: a group with a SPORT_EVENT asset and a SQUARE ratio gets SQUARE, even
     * when its provider is "epg".
     */
    fun getPosterType(contentGroupModel: ContentGroupUiModel): ContentGroup.PosterType {
        // Groups containing sport events follow the group's image aspect ratio
        return if (contentGroupModel.assets.any { it.type == Asset.AssetType.SPORT_EVENT }) toPosterType(contentGroupModel.imageAspectRatio)
        else mapSingle(contentGroupModel.provider to contentGroupModel.contentType)
    }

    private fun toPosterType(imageAspectRatio: ContentGroup.ImageAspectRatio) = when (imageAspectRatio) {
        ContentGroup.ImageAspectRatio.HORIZONTAL -> ContentGroup.PosterType.HORIZONTAL
        ContentGroup.ImageAspectRatio.VERTICAL -> ContentGroup.PosterType.VERTICAL
        ContentGroup.ImageAspectRatio.SQUARE -> ContentGroup.PosterType.SQUARE
    }

    /**
     * These helpers are public so subclasses' mapSingle can call them. They read the style profile
     * on each call rather than caching it.
     */
    fun getVerticalPosterType() = when (getStyleConfigProvider().getStyleConfig().styleProfile) {
        StyleProfile.AdultProfile -> ContentGroup.PosterType.VERTICAL
        StyleProfile.KidsProfile -> ContentGroup.PosterType.VERTICAL_LARGE
    }

    fun getSmallPosterType() = when (getStyleConfigProvider().getStyleConfig().styleProfile) {
        StyleProfile.AdultProfile -> ContentGroup.PosterType.HORIZONTAL_SMALL
        StyleProfile.KidsProfile -> ContentGroup.PosterType.CIRCLE
    }
}
