/*
 * Pairs a poster type with the span count that ContentGroupSpanConfig returns for it.
 */
package com.ixdezo.android_avocado.feature.contentgroup.spans

import com.ixdezo.android.domain.model.content.ContentGroup

data class ContentGroupSpanBinding(val posterType: ContentGroup.PosterType, val spanCount: Int)
