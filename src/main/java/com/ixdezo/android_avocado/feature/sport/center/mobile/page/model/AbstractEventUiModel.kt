/*
 * Extends the sealed dated item type with event id, state, image, title and progress, and makes
 * every implementer Parcelable.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model

import android.os.Parcelable
import com.ixdezo.android.domain.model.content.preview.EventState

interface AbstractEventUiModel : AbstractPeltaVioItemUiModel, Parcelable {
    val id: String
    val state: EventState
    val imageUrl: String
    val title: String
    val progress: Float
}
