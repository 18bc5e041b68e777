package com.ixdezo.android_avocado.helpers

import androidx.annotation.AttrRes
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.R

/**
 * Picks what the poster models load: the image URL and the theme attributes of the placeholder and
 * the error image, which the current theme (adult or kids) resolves to drawables.
 */
object ImageResolverHelper {

    /** A blank URL gives null, so the request goes straight to the placeholder or error image. */
    fun resolveImageUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }

    /** People are shown with the avatar placeholder, every other content with the poster one. */
    @AttrRes
    fun getPlaceholderRes(
        posterType: ContentGroup.PosterType,
        contentType: IxveTix.ContentType = IxveTix.ContentType.VOD
    ): Int = when {
        contentType == IxveTix.ContentType.CAST_AND_CREW -> R.attr.icAvatarPlaceholder
        posterType == ContentGroup.PosterType.CIRCLE -> R.attr.profilePlaceholderAvatarRoundCorner
        else -> R.attr.placeholderPosterDefault
    }

    @AttrRes
    fun getErrorRes(contentType: IxveTix.ContentType): Int =
        if (contentType == IxveTix.ContentType.CAST_AND_CREW) R.attr.icAvatarPlaceholder else R.attr.errorImage

    /** By poster shape, for the models that pass no content type: a circle shows a person. */
    @AttrRes
    fun getErrorRes(posterType: ContentGroup.PosterType): Int =
        if (posterType == ContentGroup.PosterType.CIRCLE) R.attr.icAvatarPlaceholder else R.attr.errorImage
}
