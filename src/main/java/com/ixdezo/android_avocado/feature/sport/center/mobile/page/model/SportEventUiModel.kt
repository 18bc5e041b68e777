/*
 * Parcelable event item that implements AbstractEventUiModel; as a plain class it has no generated
 * equals, so two instances compare by identity.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.model

import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.content.preview.EventState
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class SportEventUiModel(
    override val id: String,
    override val date: Date,
    override val state: EventState,
    override val imageUrl: String,
    override val title: String,
    private val isPurchased: Boolean?,
    private val minProductPrice: MinimalPriceProduct?,
    override val progress: Float
) : AbstractEventUiModel
