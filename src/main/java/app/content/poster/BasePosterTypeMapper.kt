/*
 * Shared base for poster-type mappers that turn a provider name and asset type into a poster type;
 * subclasses supply mapSingle and the style provider. getPosterType is the entry point for a
 * content-group model. Sport-event groups take their poster type from the group's image aspect
 * ratio. All other groups go through the subclass's mapSingle with the model's provider and
 * content type. The vertical and small poster properties give style-dependent choices that
 * subclasses reuse.
 */
package app.content.poster

import app.home.contentarea.ContentGroupUiModel2
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import app.mapping2.Mapper2

abstract class BasePosterTypeMapper :
    Mapper2<Pair<String?, Asset.AssetType?>, ContentGroup.PosterType> {

    abstract val styleProvider: StyleConfigProvider

    private fun aspectRatioToPosterType(ratio: ContentGroup.ImageAspectRatio): ContentGroup.PosterType {
        return when (ratio) {
            ContentGroup.ImageAspectRatio.HORIZONTAL -> ContentGroup.PosterType.HORIZONTAL
            ContentGroup.ImageAspectRatio.VERTICAL -> ContentGroup.PosterType.VERTICAL
            ContentGroup.ImageAspectRatio.SQUARE -> ContentGroup.PosterType.SQUARE
        }
    }

    private fun isSportEvent(model: ContentGroupUiModel2): Boolean {
        return model.contentType == Asset.AssetType.SPORT_EVENT
    }

    /**
     * Example: a SPORT_EVENT group with a VERTICAL aspect ratio gets VERTICAL here without its
     * provider being consulted.
     */
    private fun resolvePosterType(model: ContentGroupUiModel2): ContentGroup.PosterType {
        return if (isSportEvent(model)) {
            aspectRatioToPosterType(model.getImageAspectRatio())
        } else {
            mapSingle(model.provider to model.contentType)
        }
    }

    /**
     * Read from the style config on every access, so the result follows whichever profile, adult
     * or kids, is current at call time.
     */
    val verticalPosterType: ContentGroup.PosterType
        get() {
            return when (styleProvider.getStyleConfig().styleProfile) {
                StyleProfile.AdultProfile -> ContentGroup.PosterType.VERTICAL
                StyleProfile.KidsProfile -> ContentGroup.PosterType.VERTICAL_LARGE
            }
        }

    val smallPosterType: ContentGroup.PosterType
        get() {
            return when (styleProvider.getStyleConfig().styleProfile) {
                StyleProfile.AdultProfile -> ContentGroup.PosterType.HORIZONTAL_SMALL
                StyleProfile.KidsProfile -> ContentGroup.PosterType.CIRCLE
            }
        }

    fun getPosterType(contentGroupModel: ContentGroupUiModel2): ContentGroup.PosterType {
        return resolvePosterType(contentGroupModel)
    }
}
