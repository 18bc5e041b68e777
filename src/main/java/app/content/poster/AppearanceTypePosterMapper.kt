/*
 * Maps a content group's appearance type to a poster type, choosing first by the current profile
 * style and only then by the appearance type. The Default style yields SQUARE whatever the
 * appearance type. Alternative yields PLAYLIST_ITEM for WITH_TRAILERS and CIRCLE for every other
 * type.
 */
package app.content.poster

import com.ixdezo.android.domain.model.content.ContentGroup
import profile.ProfileFacade
import profile.StyleProfile
import app.mapping2.Mapper2

class AppearanceTypePosterMapper(private val profileStyleProvider: ProfileFacade) : Mapper2<ContentGroup.AppearanceType, ContentGroup.PosterType> {

    private fun resolveAppearancePosterType(type: ContentGroup.AppearanceType): ContentGroup.PosterType {
        return when (profileStyleProvider.profileSettings) {
            StyleProfile.Default -> ContentGroup.PosterType.SQUARE
            StyleProfile.Alternative -> {
                when (type) {
                    ContentGroup.AppearanceType.WITH_TRAILERS -> ContentGroup.PosterType.PLAYLIST_ITEM
                    else -> ContentGroup.PosterType.CIRCLE
                }
            }
        }
    }

    override fun mapSingle(source: ContentGroup.AppearanceType): ContentGroup.PosterType {
        return resolveAppearancePosterType(source)
    }
}
