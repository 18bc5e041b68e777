/*
 * Pairs a poster type with the span count its config assigns.
 */
package app.content.span

import com.ixdezo.android.domain.model.content.ContentGroup

data class ContentGroupSpanBinding(
    val posterType: ContentGroup.PosterType,
    val spanCount: Int
)
